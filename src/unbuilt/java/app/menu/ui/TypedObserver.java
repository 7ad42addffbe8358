package app.menu.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import app.databinding.ItemListBinding;
import app.databinding.MenuBaseBinding;
import app.home.ReviewFragment;
import app.restaurant.ui.CategoryClickHandler;
import app.restaurant.ui.CategoryIngredientsBinder;
import app.restaurant.ui.HouseRecomFragment;
import app.restaurant.ui.IngredientRemoveHandler;
import app.restaurant.ui.MenuDataObserver;
import app.restaurant.ui.MenuExtraIngredientsFragment;
import app.restaurant.ui.MenuListFragment;
import ui.recycler.RecyclerViewUtil;

import com.lorlavex.R;
import com.lorlavex.core.domain.CategoryModel;
import com.lorlavex.core.domain.Comment;
import com.lorlavex.core.domain.IngredientsModel;
import com.lorlavex.core.domain.MenuModel;
import com.lorlavex.core.domain.ReviewDetailsResModel;
import com.lorlavex.core.domain.SubMenu;
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayLauncherResult;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.model.BankStatuses;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.ui.GooglePayButton;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.AddPaymentMethodFpxView;
import com.stripe.android.view.PaymentAuthWebViewActivity;
import com.stripe.android.view.PaymentFlowActivity;
import com.stripe.android.view.PaymentMethodsActivity;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Single Observer that routes each change to one of many targets. The constructor picks kind and
 * target together, so the casts in onChanged always match the target. The kind numbers do not
 * follow declaration order; the switch matches them by value.
 */
public final class TypedObserver implements Observer {

    public final Object target;
    /**
     * Values 0 to 19 have their own case. 20 has none and falls through to the default branch.
     */
    public final int kind;

    /**
     * Kind 16 passes a Bitmap value to ChallengeFragment.j together with this view.
     */
    public TypedObserver(ImageView img) { this.kind = 16; this.target = img;}

    /**
     * Kind 20 reaches the default branch. That branch casts target back to ActivityResultLauncher
     * and obj to AddPaymentMethodActivityStarter.Args.
     */
    public TypedObserver(ActivityResultLauncher launcher) { this.kind = 20; this.target = launcher; }
    public TypedObserver(MenuVM target) { this.kind = 2; this.target = target; }
    public TypedObserver(RenveVexVM target) { this.kind = 6; this.target = target; }

    public TypedObserver(GooglePayLauncherActivity target) { this.kind = 7; this.target = target; }
    public TypedObserver(GooglePayPaymentMethodLauncherActivity target) { this.kind = 8; this.target = target; }
    public TypedObserver(StripeGooglePayActivity target) { this.kind = 9; this.target = target; }
    public TypedObserver(PaymentLauncherConfirmationActivity target) { this.kind = 10; this.target = target; }
    public TypedObserver(BaseAddPaymentMethodFragment target) { this.kind = 11; this.target = target; }
    public TypedObserver(PaymentOptionsActivity target) { this.kind = 12; this.target = target; }
    public TypedObserver(PaymentSheetAddPaymentMethodFragment target) { this.kind = 14; this.target = target; }
    public TypedObserver(GooglePayButton target) { this.kind = 15; this.target = target; }
    /**
     * The kind numbers here are assigned out of order (PrimaryButton is 13, GooglePayButton is
     * 15). Check the switch before adding or renumbering a constructor.
     */
    public TypedObserver(PrimaryButton target) { this.kind = 13; this.target = target; }
    public TypedObserver(AddPaymentMethodFpxView view) { this.kind = 17; this.target = view; }
    public TypedObserver(PaymentAuthWebViewActivity target) { this.kind = 18; this.target = target; }
    public TypedObserver(PaymentFlowActivity target) { this.kind = 19; this.target = target; }
    public TypedObserver(ReviewFragment target) { this.kind = 1; this.target = target; }
    public TypedObserver(SubMenuFragment target) { this.kind = 0; this.target = target; }
    public TypedObserver(MenuExtraIngredientsFragment target) { this.kind = 3; this.target = target; }
    public TypedObserver(HouseRecomFragment target) { this.kind = 5; this.target = target; }

    public TypedObserver(MenuListFragment target) { this.kind = 4; this.target = target; }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: // SubMenuFragment
                SubMenuFragment subFrag = (SubMenuFragment) target;
                List menuList = (List) obj;
                Intrinsics.checkNotNullParameter(subFrag, "this$0");
                // The whole update is dropped while subMenuAdapter is still null, for example
                // before onViewReady has built it.
                RecyclerViewUtil subRvUtil = subFrag.subMenuAdapter;
                if (subRvUtil != null) {
                    List<Object> currentItems = subRvUtil.getItems();
                    if (currentItems != null) {
                        currentItems.size();
                    }

                    RecyclerViewUtil subMenuRvUtil = subFrag.subMenuAdapter;
                    if (subMenuRvUtil == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                        throw null;
                    }

                    // menuIndex must be a valid index into the emitted list, or get throws
                    // IndexOutOfBoundsException. A null item list becomes an empty list, which
                    // clears the rows.
                    List<SubMenu> subMenuList = ((MenuModel) menuList.get(subFrag.menuIndex)).getItems();
                    if (subMenuList == null) {
                        subMenuList = new ArrayList<>();
                    }

                    RecyclerViewUtil.submitList(subMenuRvUtil, subMenuList, true, 0, 4);

                    RecyclerViewUtil subMenuRvUtil2 = subFrag.subMenuAdapter;
                    if (subMenuRvUtil2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                        throw null;
                    }

                    // The list is submitted first and the adapter refreshed second, so the refresh
                    // sees the new items.
                    subMenuRvUtil2.refresh();
                }
                break;

            case 1: // ReviewFragment
                ReviewFragment reviewFrag = (ReviewFragment) target;
                ReviewDetailsResModel reviewRes = (ReviewDetailsResModel) obj;
                Intrinsics.checkNotNullParameter(reviewFrag, "this$0");
                // Unlike case 0, a null commentsRecycler throws here instead of skipping the
                // update.
                RecyclerViewUtil commentRvUtil = reviewFrag.commentsRecycler;
                if (commentRvUtil == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvUtilComment");
                    throw null;
                }

                List<Comment> comments = reviewRes.getComments();
                // A review with null comments throws NullPointerException before anything is
                // submitted.
                Intrinsics.checkNotNull(comments);

                RecyclerViewUtil.submitList(commentRvUtil, comments, true, 0, 4);

                RecyclerViewUtil commentRvUtil2 = reviewFrag.commentsRecycler;
                if (commentRvUtil2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvUtilComment");
                    throw null;
                }

                commentRvUtil2.refresh();
                break;

            // The emitted value is ignored. Only the current categoryMode is read, and it must be
            // non-null.
            case 2: // MenuVM — categoryMode
                MenuVM menuVM = (MenuVM) target;
                Intrinsics.checkNotNullParameter(menuVM, "this$0");
                Boolean catMode = (Boolean) menuVM.categoryMode.getValue();
                Intrinsics.checkNotNull(catMode);

                MutableLiveData errorLive = menuVM.errorMessage;

                // In category mode the categories are joined with newlines and trimmed, so two
                // entries x and y post "x\ny". Otherwise the ingredients post "x, y". The -1 limit
                // means no truncation, so "..." never appears. A list that is not yet set posts
                // null.
                if (catMode.booleanValue()) {
                    List<CategoryModel> categories = menuVM.categories.getValue();
                    errorLive.postValue(categories != null ?
                            StringsKt.trim(CollectionsKt.joinToString(categories, "\n", "", "", -1, "...", null)).toString()
                            : null);
                } else {
                    List<IngredientsModel> ingredients = menuVM.ingredients.getValue();
                    errorLive.postValue(ingredients != null ?
                            CollectionsKt.joinToString(ingredients, ", ", "", "", -1, "...", null)
                            : null);
                }
                break;

            case 3: // MenuExtraIngredientsFragment
                MenuExtraIngredientsFragment extrasFrag = (MenuExtraIngredientsFragment) target;
                // true builds the category adapter, with its click and child binders. false builds
                // the ingredient adapter with a remove handler. The matching list in the view
                // model must already be set, or checkNotNull throws.
                Boolean deleteMode = (Boolean) obj;
                Intrinsics.checkNotNullParameter(extrasFrag, "this$0");
                Intrinsics.checkNotNullExpressionValue(deleteMode, "it");

                if (deleteMode) {
                    RecyclerView catRecyclerView = ((MenuBaseBinding) extrasFrag.getBinding()).itemList;
                    Intrinsics.checkNotNullExpressionValue(catRecyclerView, "binding.rvList");

                    List<CategoryModel> catList = (List<CategoryModel>) extrasFrag.getViewModel().categories.getValue();
                    Intrinsics.checkNotNull(catList);

                    CategoryClickHandler catClickHandler = new CategoryClickHandler(extrasFrag);
                    CategoryIngredientsBinder catBinder = new CategoryIngredientsBinder(extrasFrag);

                    BindingListAdapter catAdapter = new BindingListAdapter(
                            R.layout.row_extra_ingredients_category,
                            catList, null, null, null, 10, null,
                            catClickHandler, catBinder, 92
                    );
                    extrasFrag.recyclerViewUtil = new RecyclerViewUtil(
                            catRecyclerView, null, catAdapter, false, null, null, null, null, 250);
                } else {
                    RecyclerView ingRecyclerView = ((MenuBaseBinding) extrasFrag.getBinding()).itemList;
                    Intrinsics.checkNotNullExpressionValue(ingRecyclerView, "binding.rvList");

                    List<IngredientsModel> ingList = (List<IngredientsModel>) extrasFrag.getViewModel().ingredients.getValue();
                    Intrinsics.checkNotNull(ingList);

                    IngredientRemoveHandler removeHandler = new IngredientRemoveHandler(extrasFrag);
                    BindingListAdapter ingAdapter = new BindingListAdapter(
                            R.layout.row_extra_ingredients,
                            ingList, null, null, null, 10, null,
                            removeHandler, null, 348
                    );
                    extrasFrag.recyclerViewUtil = new RecyclerViewUtil(
                            ingRecyclerView, null, ingAdapter, false, null, null, null, null, 250);
                }

                // Each emission registers a new MenuDataObserver on whatever adapter itemList
                // holds at this moment.
                RecyclerView.Adapter adapter = ((MenuBaseBinding) extrasFrag.getBinding()).itemList.getAdapter();
                if (adapter != null) {
                    adapter.registerAdapterDataObserver(new MenuDataObserver(extrasFrag));
                }
                break;

            case 4: // MenuListFragment
                MenuListFragment menuListFrag = (MenuListFragment) target;
                List menuCategories = (List) obj;

                Intrinsics.checkNotNullParameter(menuListFrag, "this$0");
                // The first emission only clears the flag. Every later emission refreshes
                // menuAdapter.
                if (menuListFrag.isFirstLoad) {
                    menuListFrag.isFirstLoad = false;
                } else {
                    ((RecyclerViewUtil) menuListFrag.menuAdapter.getValue()).refresh();
                }

                int categoryCount = menuCategories.size();
                View tvEdit = ((ItemListBinding) menuListFrag.getBinding()).emptyText;
                Intrinsics.checkNotNullExpressionValue(tvEdit, "binding.tvEdit");

                // A count of zero hides emptyText. Any other count shows it. A null list throws at
                // size().
                if (categoryCount == 0) {
                    tvEdit.setVisibility(View.GONE);
                } else {
                    tvEdit.setVisibility(View.VISIBLE);
                }
                break;

            case 5: // HouseRecomFragment
                HouseRecomFragment recomFrag = (HouseRecomFragment) target;
                List recomList = (List) obj;

                Intrinsics.checkNotNullParameter(recomFrag, "this$0");
                RecyclerViewUtil recomRvUtil = recomFrag.recyclerHelper;
                // A null recyclerHelper throws, like case 1. The list itself must also be
                // non-null.
                if (recomRvUtil == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvUtilHouseRecom");
                    throw null;
                }

                Intrinsics.checkNotNullExpressionValue(recomList, "it");

                RecyclerViewUtil.submitList(recomRvUtil, recomList, true, 0, 4);

                RecyclerViewUtil recomRvUtil2 = recomFrag.recyclerHelper;
                if (recomRvUtil2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvUtilHouseRecom");
                    throw null;
                }

                recomRvUtil2.refresh();
                break;

            case 6: // RenveVexVM
                RenveVexVM kitchenVM = (RenveVexVM) target;
                Intrinsics.checkNotNullParameter(kitchenVM, "this$0");

                // The emitted value is ignored. searchQuery receives the current ingredients
                // joined with ", ", or null when none are set.
                MutableLiveData searchQueryLive = kitchenVM.searchQuery;
                String queryText = null;

                List<IngredientsModel> selected = kitchenVM.ingredients.getValue();
                if (selected != null) {
                    queryText = CollectionsKt.joinToString(selected, ", ", "", "", -1, "...", null);
                }

                // postValue delivers on the main thread later, so the new query is not visible
                // right after this call.
                searchQueryLive.postValue(queryText);
                break;

            // Cases 7 to 19 and the default pass target and obj, cast to the types shown, to
            // static methods on those classes. A value of any other type throws at the cast.
            case 7: // GooglePayLauncherActivity
                GooglePayLauncherActivity.f(
                        (GooglePayLauncherActivity) target,
                        (GooglePayLauncher.Result) obj
                );
                break;

            case 8: // GooglePayPaymentMethodLauncherActivity
                GooglePayPaymentMethodLauncherActivity.f(
                        (GooglePayPaymentMethodLauncherActivity) target,
                        (GooglePayPaymentMethodLauncher.Result) obj
                );
                break;

            case 9: // StripeGooglePayActivity
                StripeGooglePayActivity.g(
                        (StripeGooglePayActivity) target,
                        (GooglePayLauncherResult) obj
                );
                break;

            case 10: // PaymentLauncherConfirmationActivity
                PaymentLauncherConfirmationActivity.f(
                        (PaymentLauncherConfirmationActivity) target,
                        (PaymentResult) obj
                );
                break;

            case 11: // BaseAddPaymentMethodFragment
                BaseAddPaymentMethodFragment.g(
                        (BaseAddPaymentMethodFragment) target,
                        (Boolean) obj
                );
                break;

            case 12: // PaymentOptionsActivity
                PaymentOptionsActivity.o(
                        (PaymentOptionsActivity) target,
                        (PaymentOptionResult) obj
                );
                break;

            case 13: // PrimaryButton
                // The target here is the button, but the static handler is on
                // PaymentOptionsActivity.
                PaymentOptionsActivity.n(
                        (PrimaryButton) target,
                        (Boolean) obj
                );
                break;

            case 14: // PaymentSheetAddPaymentMethodFragment
                PaymentSheetAddPaymentMethodFragment.j(
                        (PaymentSheetAddPaymentMethodFragment) target,
                        (PaymentSelection) obj
                );
                break;

            case 15: // GooglePayButton
                // The target here is the button, but the static handler is on
                // PaymentSheetAddPaymentMethodFragment.
                PaymentSheetAddPaymentMethodFragment.l(
                        (GooglePayButton) target,
                        (Boolean) obj
                );
                break;

            case 16: // ImageView of ChallengeFragment
                ChallengeFragment.j(
                        (ImageView) target,
                        (Bitmap) obj
                );
                break;

            case 17: // AddPaymentMethodFpxView
                AddPaymentMethodFpxView.a(
                        (AddPaymentMethodFpxView) target,
                        (BankStatuses) obj
                );
                break;

            case 18: // PaymentAuthWebViewActivity
                PaymentAuthWebViewActivity.f(
                        (PaymentAuthWebViewActivity) target,
                        (Boolean) obj
                );
                break;

            case 19: // PaymentFlowActivity
                PaymentFlowActivity.g(
                        (PaymentFlowActivity) target,
                        (Result) obj
                );
                break;
            // Reached by kind 20 and by any value that has no case of its own.
            default: // PaymentMethodsActivity
                PaymentMethodsActivity.f(
                        (ActivityResultLauncher) target,
                        (AddPaymentMethodActivityStarter.Args) obj
                );
                break;
        }
    }
}
