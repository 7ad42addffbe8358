/*
 * Drives the cart screen from a CartVM that is scoped to the host activity, so the same view model
 * instance outlives this fragment's view. onViewReady picks one of two modes from
 * groupOfferApplied. In the regular mode the cart is loaded asynchronously and shown when
 * handleState gets the "CartList" success. In the group-offer mode the quantity and add-ons are
 * edited directly on the chef LiveData and re-emitted. updateDiscountState decides whether the DCX
 * discount switch is offered. Checkout packs the view model's text fields into extras for
 * StripeAct, and a successful result moves on to OrderSuccessFragment.
 */
package app.menu.ui;

import kotlin.coroutines.Continuation;


import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import app.base.vm.BaseFragment;
import app.base.vm.ViewModelExtKt;
import app.bindingadapters.MiscUtilKt;
import app.databinding.CartLayoutBinding;
import state.ApiRenderState;
import ui.recycler.RecyclerViewUtil;

import cart.coroutines.CartListLoader;

import com.lorlavex.R;
import com.lorlavex.core.domain.Cart;
import com.lorlavex.core.domain.CartResModel;
import com.lorlavex.core.domain.CartRestaurant;
import com.lorlavex.core.domain.Chef;
import com.lorlavex.core.domain.FoodieLabelResModel;
import com.lorlavex.core.domain.GroupOffer;
import com.lorlavex.core.domain.IngredientsModel;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.presentation.main.cartmodule.model.CartVM;
import com.lorlavex.presentation.main.cartmodule.view.MenuCartActivity;
import com.lorlavex.presentation.main.paymentmodule.view.StripeAct;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CartFragment extends HiltBindingFragment {
    public static final int $stable = 0;

    /**
     * Created in onViewReady. ChefObserver kind 0 checks it for null before refreshing, because
     * cartItems can emit before it is assigned.
     */
    public RecyclerViewUtil rvUtil;
    /**
     * Emptied in onDestroyView and in _$_clearFindViewByIdCache, so any cached views do not
     * outlive the binding they came from.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    public final boolean hasNavigation;
    /**
     * Resolved through the activity's ViewModelStore and default factory. The first getViewModel
     * call therefore needs an attached activity, because requireActivity throws otherwise.
     */
    public final Lazy cartViewModel;
    /**
     * Lazy, so the stored user is read once, on the first updateDiscountState call. Points that
     * change later are not seen by this fragment instance.
     */
    public final Lazy dcxPointsValue;

    public CartFragment() {
        super(R.layout.frag_cart_list);
        this.hasNavigation = true;
        this.cartViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CartVM.class), new ActivityStoreSupplier(this), this::getDefaultViewModelCreationExtras, new ActivityOwnerSupplier(this));

        // DCX points of the logged-in user, 0.0 when there is none
        final class DcxPointsSupplier extends Lambda implements Function0 {
            DcxPointsSupplier() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                LoginUser user = CartFragment.this.getUserPreferences().getUser();
                return user == null ? 0.0 : (double) user.getDcxPoints();
            }
        }
        this.dcxPointsValue = LazyKt.lazy(new DcxPointsSupplier());
    }

    /**
     * Supplies the ViewModelStore for the activity-scoped view model lookup.
     */
    public static final class ActivityStoreSupplier extends Lambda implements Function0 {
        public final Fragment $this_activityViewModels;

        public ActivityStoreSupplier(Fragment fragment) {
            super(0);
            this.$this_activityViewModels = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            FragmentActivity requireActivity = this.$this_activityViewModels.requireActivity();
            return requireActivity.getViewModelStore();
        }
    }

    /**
     * Supplies the activity's default factory, so CartVM is built the same way it would be for the
     * activity itself.
     */
    public static final class ActivityOwnerSupplier extends Lambda implements Function0 {
        public final Fragment $this_activityViewModels;

        public ActivityOwnerSupplier(Fragment fragment) {
            super(0);
            this.$this_activityViewModels = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            FragmentActivity requireActivity = this.$this_activityViewModels.requireActivity();
            return requireActivity.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public boolean getHasNavigation() {
        return this.hasNavigation;
    }

    @Override
    public CartVM getViewModel() {
        return (CartVM) cartViewModel.getValue();
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
        } else {
            if (apiRenderState instanceof ApiRenderState.Success) {
                Object data = ((ApiRenderState.Success) apiRenderState).data;
                if ((data instanceof String) && Objects.equals(data, "CartList") && getView() != null) {
                    ConstraintLayout constraintLayout = ((CartLayoutBinding) getBinding()).clMain;
                    MiscUtilKt.show(constraintLayout);
                    Collection collection = (Collection) getViewModel().cartItems.getValue();
                    if (collection == null || collection.isEmpty()) {
                        requireActivity().onBackPressed();
                    } else {
                        updateDiscountState();
                    }
                }
            }
            hideLoading();
        }
    }

    @Override
    public void onViewReady() {
        getViewModel().isProcessing.set(Boolean.FALSE);
        CartLayoutBinding binding = (CartLayoutBinding) getBinding();
        RecyclerView recyclerView = binding.rvCartList;
        List<Cart> value = getViewModel().cartItems.getValue();
        // A null snapshot becomes an empty list so that the adapter is built with a non-null list.
        if (value == null) {
            value = new ArrayList<>();
        }
        List<Cart> list = value;
        CartItemClickHandler cartItemClickHandler = new CartItemClickHandler(this);
        BindingListAdapter cartAdapter = new BindingListAdapter<>(R.layout.row_cart_item, list, null, null, null, 10, null, cartItemClickHandler, null, 348);
        this.rvUtil = new RecyclerViewUtil(recyclerView, null, cartAdapter, false, null, null, null, null, 250);
        // whole-number part of the current tip preselects one of the tip options
        String str = getViewModel().deliveryChargeText.get();
        String selectedTip;
        // Keeps the text before the first dot. For example, "2.50" gives "2" and preselects tip
        // option 2, while "3.00" gives "3", which matches none of the options. A null text falls
        // back to "0".
        if (str == null || (selectedTip = (String) kotlin.text.StringsKt.split(str, new String[]{"."}, false, 0).get(0)) == null) {
            selectedTip = "0";
        }
        // Four fixed tip amounts. The third argument marks the option whose label equals
        // selectedTip; at most one can match.
        List tipOptions = CollectionsKt.mutableListOf(new FoodieLabelResModel[]{
                new FoodieLabelResModel("", "0", Objects.equals(selectedTip, "0")),
                new FoodieLabelResModel("", "1", Objects.equals(selectedTip, "1")),
                new FoodieLabelResModel("", "2", Objects.equals(selectedTip, "2")),
                new FoodieLabelResModel("", "5", Objects.equals(selectedTip, "5"))});
        RecyclerView recyclerView2 = ((CartLayoutBinding) getBinding()).rvSuggestions;
        // The handler gets the same list instance that the tip adapter displays.
        LabelSelectionHandler labelSelectionHandler = new LabelSelectionHandler(tipOptions, this);
        recyclerView2.setAdapter(new BindingListAdapter<>(R.layout.row_tip_amount, tipOptions, null, null, null, 10, null, labelSelectionHandler, null, 348));
        // In the regular mode, the cart is fetched, the main layout stays hidden until handleState
        // sees "CartList", and each cartItems emission refreshes the list. In the group-offer
        // mode, totals come straight from the chef and are recomputed on every chef emission.
        if (!getViewModel().groupOfferApplied) {
            CartVM cartVM = getViewModel();
            ViewModelExtKt.launch(cartVM, null, (scope, c) -> new CartListLoader(cartVM).invoke((Continuation) c), 1, null);
            View constraintLayout = ((CartLayoutBinding) getBinding()).clMain;
            constraintLayout.setVisibility(8);
            getViewModel().cartItems.observe(getViewLifecycleOwner(), new ChefObserver(this, 0));
        } else {
            getViewModel().updateCartTotal();
            updateDiscountState();
            getViewModel().chef.observe(getViewLifecycleOwner(), new ChefObserver(this, 1));
        }
        ((CartLayoutBinding) getBinding()).switchDiscount.setOnCheckedChangeListener(new CheckedChangeListener(this));
        Chef chef = (Chef) getViewModel().chef.getValue();
        // Reset, then rebuilt as ingredient ids that each end with a comma. For example, added
        // ingredients 4 and 9 give "4,9,". Checkout sends this string as "ingredients" in the
        // group-offer mode.
        getViewModel().selectedIngredients.setLength(0);
        if (chef != null) {
            List<IngredientsModel> ingredients = chef.getIngredients();
            if (ingredients != null) {
                for (IngredientsModel ingredientsModel : ingredients) {
                    if (ingredientsModel.getHasAddedIntoCart()) {
                        getViewModel().selectedIngredients.append(ingredientsModel.getIngredientsId()).append(",");
                    }
                }
            }
        }
        CartVM viewModel = getViewModel();
        // Takes the first group offer marked hasAddedIntoCart. The result is null when there is no
        // chef, no offers or no marked offer, and it always overwrites the previous groupOffer.
        GroupOffer selectedOffer = null;
        Chef chef2 = (Chef) getViewModel().chef.getValue();
        if (chef2 != null) {
            List<GroupOffer> groupOffers = chef2.getGroupOffers();
            if (groupOffers != null) {
                for (GroupOffer groupOffer : groupOffers) {
                    if (groupOffer.getHasAddedIntoCart()) {
                        selectedOffer = groupOffer;
                        break;
                    }
                }
            }
        }
        viewModel.groupOffer = selectedOffer;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            if (getViewModel().dcxUsed) {
                LoginUser user = getUserPreferences().getUser();
                if (user != null) {
                    user.setDcxPoints(user.getDcxPoints());
                }
                getUserPreferences().setUser(user);
            }
            MenuCartActivity.replaceFragment((MenuCartActivity) requireActivity(), new OrderSuccessFragment(), false, true, 2);
        }
    }

    @Override
    public void onClick(View v) {
        CartLayoutBinding binding = (CartLayoutBinding) getBinding();
        if (!Objects.equals(v, binding.ivBack)) {
            if (Objects.equals(v, binding.btnClose)) {
                getViewModel().isProcessing.set(Boolean.TRUE);
                return;
            }
            if (Objects.equals(v, binding.btnCheckout)) {
                // The point amount sent as dcxPoint when the discount is on. It matches the
                // 100-point minimum checked in updateDiscountState; with the discount off, "0" is
                // sent instead.
                String usedDcxPoints = "100";
                // Group-offer checkout sends 12 extras: chef id, group offer id, ingredient ids,
                // quantity and isChefOrder=true, with cartTotal taken from cartTotalText. Regular
                // checkout sends 8 extras, with cartId and cartTotal taken from totalText.
                if (getViewModel().groupOfferApplied) {
                    Pair[] pairs = new Pair[12];
                    Chef chef = getViewModel().chef.getValue();
                    Chef.Restaurant restaurant;
                    String accountId;
                    if (chef != null && (restaurant = chef.getRestaurant()) != null) {
                        accountId = restaurant.getAccountId();
                    } else {
                        accountId = null;
                    }
                    pairs[0] = new Pair<>("accountId", accountId);
                    Object cartTotal = getViewModel().cartTotalText.get();
                    pairs[1] = new Pair<>("cartTotal", cartTotal);
                    Chef chef1 = getViewModel().chef.getValue();
                    String chefId = chef1 == null ? null : chef1.getId();
                    pairs[2] = new Pair<>("chefId", chefId);
                    Object subTotal = getViewModel().priceText.get();
                    pairs[3] = new Pair<>("subTotal", subTotal);
                    String dcxPoint = !getViewModel().dcxUsed ? "0" : usedDcxPoints;
                    pairs[4] = new Pair<>("dcxPoint", dcxPoint);
                    Object stateTax = getViewModel().serviceFeeText.get();
                    pairs[5] = new Pair<>("stateTax", stateTax);
                    Object tip = getViewModel().deliveryChargeText.get();
                    pairs[6] = new Pair<>("tip", tip);
                    GroupOffer groupOffer = getViewModel().groupOffer;
                    String groupOfferId = groupOffer == null ? null : groupOffer.getId();
                    pairs[7] = new Pair<>("groupOffer", groupOfferId);
                    String ingredients = getViewModel().selectedIngredients.toString();
                    pairs[8] = new Pair<>("ingredients", ingredients);
                    String notes = String.valueOf(((CartLayoutBinding) getBinding()).etCoupon.getText());
                    pairs[9] = new Pair<>("notes", notes);
                    Chef chef2 = getViewModel().chef.getValue();
                    Integer quantity = chef2 == null ? null : chef2.findCartQuantity();
                    pairs[10] = new Pair<>("quantity", String.valueOf(quantity));
                    pairs[11] = new Pair<>("isChefOrder", Boolean.TRUE);
                    // Launched for a result, so the payment outcome comes back through
                    // onActivityResult.
                    BaseFragment.launchActivityForResult$default(this, StripeAct.class, 0, BundleKt.bundleOf(pairs), null, false, 26, null);
                    return;
                }
                Pair[] pairs = new Pair[8];
                CartResModel cartResponse = getViewModel().cartResponse;
                CartRestaurant restaurant;
                String accountId;
                if (cartResponse != null && (restaurant = cartResponse.getRestaurant()) != null) {
                    accountId = restaurant.getAccountId();
                } else {
                    accountId = null;
                }
                pairs[0] = new Pair<>("accountId", accountId);
                Object cartTotal = getViewModel().totalText.get();
                pairs[1] = new Pair<>("cartTotal", cartTotal);
                CartResModel cartResponse2 = getViewModel().cartResponse;
                String cartId = cartResponse2 == null ? null : cartResponse2.getCartId();
                pairs[2] = new Pair<>("cartId", cartId);
                Object subTotal = getViewModel().priceText.get();
                pairs[3] = new Pair<>("subTotal", subTotal);
                String dcxPoint = !getViewModel().dcxUsed ? "0" : usedDcxPoints;
                pairs[4] = new Pair<>("dcxPoint", dcxPoint);
                Object stateTax = getViewModel().serviceFeeText.get();
                pairs[5] = new Pair<>("stateTax", stateTax);
                Object tip = getViewModel().deliveryChargeText.get();
                pairs[6] = new Pair<>("tip", tip);
                String notes = String.valueOf(((CartLayoutBinding) getBinding()).etCoupon.getText());
                pairs[7] = new Pair<>("notes", notes);
                BaseFragment.launchActivityForResult$default(this, StripeAct.class, 0, BundleKt.bundleOf(pairs), null, false, 26, null);
                return;
            }
            if (!Objects.equals(v, ((CartLayoutBinding) getBinding()).layoutChef.ivMinus)) {
                if (!Objects.equals(v, ((CartLayoutBinding) getBinding()).layoutChef.ivPlus)) {
                    // Add-ons can be edited only in the group-offer mode and only when the chef
                    // has an ingredient list. Otherwise ingredientsDialog stays null and nothing
                    // opens.
                    if (Objects.equals(v, ((CartLayoutBinding) getBinding()).layoutChef.tvAddOns) && getViewModel().groupOfferApplied) {
                        Chef chef = getViewModel().chef.getValue();
                        List<IngredientsModel> ingredients;
                        CustomizeItemSheet ingredientsDialog;
                        if (chef != null && (ingredients = chef.getIngredients()) != null) {
                            Context context = requireContext();
                            CartVM viewModel = getViewModel();
                            Cart cart = new Cart();

                            // Stores the edited ingredient list on the chef and republishes it
                            final class IngredientsUpdateCallback extends Lambda implements Function1 {
                                IngredientsUpdateCallback() {
                                    super(1);
                                }

                                @Override // kotlin.jvm.functions.Function1
                                public Object invoke(Object o) {
                                    List list = (List) o;
                                    Chef current = CartFragment.this.getViewModel().chef.getValue();
                                    if (current != null) {
                                        current.setIngredients(list);
                                    }
                                    CartFragment.this.getViewModel().chef.setValue(CartFragment.this.getViewModel().chef.getValue());
                                    return Unit.INSTANCE;
                                }
                            }
                            IngredientsUpdateCallback callback = new IngredientsUpdateCallback();
                            ingredientsDialog = new CustomizeItemSheet(context, viewModel, cart, true, ingredients, callback, false, 64);
                        } else {
                            ingredientsDialog = null;
                        }
                        if (ingredientsDialog == null) {
                            return;
                        }
                        ingredientsDialog.attachAndShow();
                    }
                    return;
                }
                // Plus is ignored outside the group-offer mode. It stops at the chef's available
                // count: with 3 in the cart and 3 available, it shows "3 quantity available"; with
                // 2 in the cart, the count becomes 3.
                if (!getViewModel().groupOfferApplied) {
                    return;
                }
                Chef chef = getViewModel().chef.getValue();
                Integer cartQuantity = chef == null ? null : chef.getCartQuantity();
                int currentQuantity = cartQuantity;
                Chef chef2 = getViewModel().chef.getValue();
                Integer available = chef2 == null ? null : chef2.getAvailable();
                if (currentQuantity >= available.intValue()) {
                    StringBuilder builder = new StringBuilder();
                    Chef chef3 = getViewModel().chef.getValue();
                    BaseFragment.showErrorSnackbar$default(this,
                            builder.append(chef3 == null ? null : chef3.getAvailable()).append(" quantity available")
                            .toString(), null, null, 6, null);
                    return;
                }
                Chef target = getViewModel().chef.getValue();
                if (target != null) {
                    int newQuantity = 1;
                    Chef current = getViewModel().chef.getValue();
                    if (current != null) {
                        newQuantity = 1 + current.getCartQuantity();
                    }
                    target.setCartQuantity(newQuantity);
                }
                // Setting the same object re-emits chef. The ChefObserver registered in
                // onViewReady then recomputes the cart total.
                getViewModel().chef.setValue(getViewModel().chef.getValue());
                return;
            }
            if (!getViewModel().groupOfferApplied) {
                return;
            }
            Chef chef = getViewModel().chef.getValue();
            // at quantity 1 the minus button leaves the cart instead
            if (!(chef != null && chef.getCartQuantity() == 1)) {
                Chef target = getViewModel().chef.getValue();
                if (target != null) {
                    int newQuantity = 1;
                    Chef current = getViewModel().chef.getValue();
                    if (current != null) {
                        newQuantity = current.getCartQuantity() - 1;
                    }
                    target.setCartQuantity(newQuantity);
                }
                getViewModel().chef.setValue(getViewModel().chef.getValue());
                return;
            }
        }
        requireActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_findViewCache.clear();
    }

    /**
     * The restaurant's DCX flag comes from the chef in the group-offer mode and from cartResponse
     * otherwise, and defaults to "n". The switch is shown and checked only when the flag is "y",
     * the user has at least 100 points and the subtotal is above 1.0. For example, flag "y", 150
     * points and priceText "0,90" parse to 0.9, so the order_not_eligible message is shown. Any
     * other case goes to disableDiscount with the matching reason.
     */
    public final void updateDiscountState() {
        String dcxUsed = "n";
        String restaurantDcxUsed;
        if (getViewModel().groupOfferApplied) {
            Chef chef = getViewModel().chef.getValue();
            if (chef != null) {
                Chef.Restaurant restaurant = chef.getRestaurant();
                if (restaurant != null) {
                    restaurantDcxUsed = restaurant.getDcxUsed();
                    if (restaurantDcxUsed != null) {
                        dcxUsed = restaurantDcxUsed;
                    }
                }
            }
        } else {
            CartResModel cartResponse = getViewModel().cartResponse;
            if (cartResponse != null) {
                CartRestaurant restaurant = cartResponse.getRestaurant();
                if (restaurant != null) {
                    restaurantDcxUsed = restaurant.getDcxUsed();
                    if (restaurantDcxUsed != null) {
                        dcxUsed = restaurantDcxUsed;
                    }
                }
            }
        }
        String message;
        if (Objects.equals(dcxUsed, "y")) {
            if (((Number) dcxPointsValue.getValue()).doubleValue() >= 100.0) {
                String subTotal = getViewModel().priceText.get();
                // The decimal comma is swapped for a dot before parsing, so "12,50" reads as 12.5.
                // A null subtotal counts as 0.0, and non-numeric text throws
                // NumberFormatException.
                if ((subTotal == null ? 0.0 : Double.parseDouble(subTotal.replace(',', '.'))) > 1.0) {
                    SwitchCompat switchDiscount = ((CartLayoutBinding) getBinding()).switchDiscount;
                    MiscUtilKt.show(switchDiscount);
                    ((CartLayoutBinding) getBinding()).switchDiscount.setChecked(true);
                    ((CartLayoutBinding) getBinding()).tvDiscount.setText(getString(R.string.use_100_dcx_from_wallet));
                    return;
                }
                message = getString(R.string.order_not_eligible);
            } else {
                message = getString(R.string.minimum_100_dcx_is_required);
            }
        } else {
            message = getString(R.string.dabb_reward_not_activated_restaurant);
        }
        disableDiscount(message);
    }

    /**
     * Clearing dcxUsed makes checkout send "0" as dcxPoint. The switch is hidden (GONE), and the
     * reason text is left in its place.
     */
    public final void disableDiscount(String message) {
        getViewModel().dcxUsed = false;
        ((CartLayoutBinding) getBinding()).tvDiscount.setText(message);
        View switchDiscount = ((CartLayoutBinding) getBinding()).switchDiscount;
        switchDiscount.setVisibility(8);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }
}
