/*
 * One View.OnClickListener class serves many screens. Each constructor stores a kind code plus two
 * captured objects, and onClick switches on kind, casts target and arg back to the types that
 * constructor took, and runs that screen's action. The constructor overload fixes both the kind
 * and the cast types, so the two must stay paired: a case that casts to a type other than what its
 * constructor stored would throw ClassCastException on click. The actions include forwarding a row
 * click to an adapter callback, stepping or submitting a sign-up pager, opening bottom sheets,
 * confirming dialog input and launching activities with extras.
 */
package adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.base.vm.BaseFragment;

import app.ui.click.ClickDispatcher;

import com.lorlavex.R;
import com.lorlavex.core.domain.Badges;
import com.lorlavex.core.domain.Chef;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.core.domain.UserBadge;
import com.lorlavex.presentation.main.entrymodule.model.LetsUsKnowYouVM;
import com.lorlavex.presentation.main.entrymodule.view.LetUsKnowYouAct;
import com.lorlavex.presentation.main.entrymodule.view.LoginAct;
import com.lorlavex.presentation.main.qualero.view.RateAndEarnAct;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.BadgesBaseBinding;
import app.databinding.FormBaseBinding;
import app.databinding.ImageListBinding;
import app.databinding.InputFormBinding;
import app.databinding.ToolbarPagerBinding;

import app.entry.BadgeBottomSheet;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

import app.renvevex.ChefActiveFragment;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.order.detail.DialogDismissClickListener;
import app.order.detail.OrderDetailFragment;

import app.profileedit.BadgeSheet;

import app.restaurant.ui.AddCategoryDialog;
import app.restaurant.ui.AddIngredientDialog;
import app.restaurant.ui.RestaurantRatingSheet;

public final class ClickListener implements View.OnClickListener {
    // Selects which of the captured actions runs on click.
    public final int kind;
    /**
     * First captured object; its runtime type is set by the constructor that chose kind.
     */
    public final Object target;
    /**
     * Second captured object, cast in onClick together with target.
     */
    public final Object arg;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Used only by kind 3: it starts at 3 for the move off page 2 and is set to 1 when leaving
        // page 0.
        int nextPage = 3;
        int zero = 0;
        switch (kind) {
            case 1:
                {
                    // Kind 1 repeats the check in BindingListAdapter's own row listener. It acts
                    // only while the holder still has a position, then passes the view, the item
                    // at that position and the position to onItemClick.
                    RecyclerView.ViewHolder holder = (BindingListAdapter.BindingViewHolder) this.target;
                    BindingListAdapter adapter = (BindingListAdapter) this.arg;
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    if (holder.getAdapterPosition() >= 0) {
                        Function3 onItemClick = adapter.onItemClick;
                        if (onItemClick != null) {
                            Intrinsics.checkNotNullExpressionValue(view, "v");
                            onItemClick.invoke(view, adapter.items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                        }
                    }
                    return;
                }
            case 2:
                {
                    RecyclerView.ViewHolder holder = (DiffBindingAdapter.ItemViewHolder) this.target;
                    DiffBindingAdapter adapter = (DiffBindingAdapter) this.arg;
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // Kind 2 only reads the holder's position and takes no other action.
                    holder.getAdapterPosition();
                    return;
                }
            case 3:
                {
                    String target = (String) this.target;
                    LetUsKnowYouAct activity = (LetUsKnowYouAct) this.arg;
                    int initialIndex = LetUsKnowYouAct.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    LetsUsKnowYouVM vm;
                    String key;
                    // A null or empty target means the normal sign-up flow. Each click validates
                    // the current pager page and moves one page on, and only page 3 submits. For
                    // example, on page 2 with isValidStep2() true the pager moves to page 3; when
                    // it is false, nothing happens.
                    if ((target == null || target.length() == 0 ? 1 : zero) != 0) {
                        int currentItem = ((ToolbarPagerBinding) activity.getBinding()).viewPager.getCurrentItem();
                        if (currentItem == 0) {
                            nextPage = 1;
                            ((ToolbarPagerBinding) activity.getBinding()).viewPager.setCurrentItem(nextPage);
                            return;
                        }
                        if (currentItem == 1) {
                            if (activity.getViewModel().isValidStep1()) {
                                ((ToolbarPagerBinding) activity.getBinding()).viewPager.setCurrentItem(2);
                            }
                            return;
                        }
                        if (currentItem == 2) {
                            if (!activity.getViewModel().isValidStep2()) {
                                return;
                            }
                            ((ToolbarPagerBinding) activity.getBinding()).viewPager.setCurrentItem(nextPage);
                            return;
                        }
                        // A valid page 3 falls through to the submit with key "register_type"; any
                        // other page number returns without action.
                        if (currentItem != 3 || !activity.getViewModel().isValidStep3()) {
                            return;
                        }
                        vm = activity.getViewModel();
                        key = "register_type";
                    } else if (Intrinsics.areEqual(target, activity.getString(R.string.edit_cuisine_choice))) {
                        if (!activity.getViewModel().isValidStep2()) {
                            return;
                        }
                        vm = activity.getViewModel();
                        key = "restaurant_cuisine";
                    } else if (Intrinsics.areEqual(target, activity.getString(R.string.edit_foodie_label))) {
                        if (!activity.getViewModel().isValidStep3()) {
                            return;
                        }
                        vm = activity.getViewModel();
                        key = "lable";
                    } else {
                        if (!Intrinsics.areEqual(target, activity.getString(R.string.edit_personal_info)) || !activity.getViewModel().isValidStep1()) {
                            return;
                        }
                        vm = activity.getViewModel();
                        key = "edit_profile";
                    }
                    // Reached only after the chosen step's validation has passed.
                    vm.submitForm(key);
                    return;
                }
            case 4:
                {
                    AppCompatDialog dialog = (BadgeBottomSheet) this.target;
                    Function0 onGoogleSignInClick = (Function0) this.arg;
                    int mode = BadgeBottomSheet.MODE_LOGIN;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Intrinsics.checkNotNullParameter(onGoogleSignInClick, "$onGoogleSignInClick");
                    // The sheet is dismissed before the callback runs, so the callback's UI does
                    // not open under the still-visible sheet.
                    dialog.dismiss();
                    onGoogleSignInClick.invoke();
                    return;
                }
            case 5:
                {
                    Context context = (Context) this.target;
                    Activity activity = (Activity) this.arg;
                    int mode = BadgeBottomSheet.MODE_LOGIN;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    context.startActivity(new Intent(context, LoginAct.class));
                    // finishAffinity finishes this activity and the ones below it in the same
                    // task, so pressing back from login does not return to the earlier screens.
                    activity.finishAffinity();
                    return;
                }
            case 6:
                {
                    Fragment fragment = (OrderDetailFragment) this.target;
                    List ingredients = (List) this.arg;
                    int unsetId = OrderDetailFragment.UNSET_ID;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The dialog is held in a Ref so that DialogDismissClickListener, built before
                    // show(), reaches this same instance.
                    Ref.ObjectRef ref = new Ref.ObjectRef<>();
                    Context context = fragment.requireContext();
                    ref.element = new BottomSheetDialog(context);
                    LayoutInflater layoutInflater = fragment.getLayoutInflater();
                    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                    List ingredientList = null;
                    ImageListBinding binding = (ImageListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_order_ingredients, null, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, null, false)");
                    RecyclerView recyclerView = binding.list;
                    if (ingredients != null) {
                        // The ingredients are copied into a new mutable list for the adapter. A
                        // null list becomes an empty one, so the sheet still opens.
                        ingredientList = CollectionsKt.toMutableList((java.util.Collection) ingredients);
                    }
                    List adapterItems = ingredientList == null ? new ArrayList<>() : ingredientList;
                    // Mask 476 keeps this layout and view type 10 (bits 1 and 0x20 clear) and
                    // nulls every provider and callback. Each row therefore binds its ingredient
                    // to variable 10 and has no click handling.
                    recyclerView.setAdapter(new BindingListAdapter<>(R.layout.row_order_ingredients, adapterItems, null, null, null, 10, null, null, null, 476));
                    binding.image.setOnClickListener(new DialogDismissClickListener(ref, 0));
                    ((BottomSheetDialog) ref.element).getBehavior().setState(3);
                    ((BottomSheetDialog) ref.element).setContentView(binding.getRoot());
                    ((BottomSheetDialog) ref.element).show();
                    return;
                }
            case 7:
                {
                    Dialog dialog = (BadgeSheet) this.target;
                    UserBadge userBadge = (UserBadge) this.arg;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Intrinsics.checkNotNullParameter(userBadge, "$item");
                    Context context = dialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    BadgeBottomSheet sheet = new BadgeBottomSheet(context);
                    Badges badges = userBadge.getBadges();
                    Intrinsics.checkNotNullParameter(badges, "badge");
                    BadgesBaseBinding binding = (BadgesBaseBinding) sheet.binding;
                    // With no binding, the badges are not set and no logo click is wired, but the
                    // sheet is still shown.
                    if (binding != null) {
                        binding.setBadges(badges);
                        binding.logoView.setOnClickListener(new ClickDispatcher(sheet));
                    }
                    sheet.showContent();
                    return;
                }
            case 8:
                {
                    AddCategoryDialog dialog = (AddCategoryDialog) this.target;
                    InputFormBinding binding = (InputFormBinding) this.arg;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$it");
                    AddCategoryDialog.AddCategoryListener listener = dialog.listener;
                    // The listener is optional; with none set, confirm does nothing. The
                    // etInputTwo text is passed first and the etInputOne text second.
                    if (listener != null) {
                        listener.onConfirm(String.valueOf(binding.etInputTwo.getText()), String.valueOf(binding.etInputOne.getText()));
                    }
                    return;
                }
            case 9:
                {
                    AddIngredientDialog dialog = (AddIngredientDialog) this.target;
                    FormBaseBinding binding = (FormBaseBinding) this.arg;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$it");
                    AddIngredientDialog.IngredientListener listener = dialog.listener;
                    if (listener != null) {
                        // Same optional-listener rule; the name field's text comes first, then the
                        // email field's.
                        listener.onConfirm(String.valueOf(binding.nameInput.getText()), String.valueOf(binding.emailInput.getText()));
                    }
                    return;
                }
            case 10:
                {
                    Fragment sheet = (RestaurantRatingSheet) this.target;
                    RestaurantDetails restaurantDetails = (RestaurantDetails) this.arg;
                    int defaultValue = RestaurantRatingSheet.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    Intrinsics.checkNotNullParameter(restaurantDetails, "$restaurantDetails");
                    Context context = sheet.getContext();
                    Intent intent = new Intent(context, RateAndEarnAct.class);
                    Bundle bundle = new Bundle();
                    // The rating travels as a Serializable extra under key "29".
                    bundle.putSerializable("29", restaurantDetails.getRating());
                    sheet.startActivity(intent.putExtras(bundle));
                    return;
                }
            case 11:
                {
                    ChefActiveFragment fragment = (ChefActiveFragment) this.target;
                    Chef chef = (Chef) this.arg;
                    int defaultPosition = ChefActiveFragment.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(chef, "$it");
                    Class<RenveVexAct> activityClass = RenveVexAct.class;
                    Pair[] pairs = new Pair[1];
                    String id = chef.getId();
                    pairs[0] = new Pair<>("30", id);
                    // The chef id goes in the extras under key "30", and the launch uses request
                    // code 0.
                    BaseFragment.launchActivityForResult(fragment, activityClass, 0, BundleKt.bundleOf(pairs), null, false, 26, null);
                    return;
                }
        }
    }

    /**
     * Kind 5: target starts the login activity and arg is the activity finished afterwards.
     */
    public ClickListener(Context target, Activity arg) {
        this.kind = 5;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Kind 4: the sheet to dismiss and the callback to run after it.
     */
    public ClickListener(BadgeBottomSheet target, Function0 arg) {
        this.kind = 4;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Kind 11: the fragment that launches the activity and the chef whose id is passed.
     */
    public ClickListener(ChefActiveFragment target, Chef arg) {
        this.kind = 11;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Kind 3: the edit-mode label (empty for sign-up) and the activity whose pager and view model
     * it drives.
     */
    public ClickListener(String target, LetUsKnowYouAct arg) {
        this.kind = 3;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Kind 6: the fragment that hosts the sheet and the ingredient list, which may be null.
     */
    public ClickListener(OrderDetailFragment target, List arg) {
        this.kind = 6;
        this.target = target;
        this.arg = arg;
    }

    public ClickListener(BadgeSheet target, UserBadge arg) {
        this.kind = 7;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Kind 1: the row holder and the adapter whose items and onItemClick it reads.
     */
    public ClickListener(BindingListAdapter.BindingViewHolder target, BindingListAdapter arg) {
        this.kind = 1;
        this.target = target;
        this.arg = arg;
    }

    public ClickListener(DiffBindingAdapter.ItemViewHolder target, DiffBindingAdapter arg) {
        this.kind = 2;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Kind 8: the dialog whose listener gets the two input texts from arg.
     */
    public ClickListener(AddCategoryDialog target, InputFormBinding arg) {
        this.kind = 8;
        this.target = target;
        this.arg = arg;
    }

    public ClickListener(AddIngredientDialog target, FormBaseBinding arg) {
        this.kind = 9;
        this.target = target;
        this.arg = arg;
    }

    public ClickListener(RestaurantRatingSheet target, RestaurantDetails arg) {
        this.kind = 10;
        this.target = target;
        this.arg = arg;
    }
}
