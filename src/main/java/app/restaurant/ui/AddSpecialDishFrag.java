/*
 * Runs a form for adding or editing a special dish on top of HouseRecomVM. onViewReady resets the
 * form and builds the image picker. When argument "11" equals "13", it also fills the fields from
 * the sub-menu whose id matches argument "14". onClick sends taps to back navigation, a duration
 * sheet, a permission request that leads to the picker, a label sheet, or submission through an
 * add or edit task run in the view model's scope. onActivityResult hands picker results to
 * mediaPicker, which onViewReady must already have built. handleState closes the screen after a
 * success that carries Meta.
 */
package app.restaurant.ui;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import state.ApiRenderState;
import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.bindingadapters.MiscUtilKt;
import app.databinding.HouseRecomBinding;
import app.permission.request.PermissionRequests;
import app.profileedit.LabelSelectionSheet;
import app.restaurant.tasks.AddSpecialDishSuspend;
import app.restaurant.tasks.EditSpecialDishSuspend;
import kotlin.coroutines.Continuation;
import app.ui.click.InputCharFilter;
import com.lorlavex.R;
import com.lorlavex.core.domain.FoodieLabelResModel;
import com.lorlavex.core.domain.Label;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.core.domain.SubMenu;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.main.restaurantmodule.model.HouseRecomVM;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.EasyImage;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import pl.aprilapps.easyphotopicker.MediaSource;

public final class AddSpecialDishFrag
        extends BaseFragment<HouseRecomBinding, HouseRecomVM> {

    /**
     * Built in onViewReady; onActivityResult and MediaPermissionCallback throw an
     * uninitialized-property error if they reach it before then.
     */
    public EasyImage mediaPicker;
    /**
     * Emptied by both clearViewCache and onDestroyView; nothing in this class adds entries to it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Fixed to true in the constructor, so hasLoadingState always reports true.
     */
    public final boolean retainState;

    public AddSpecialDishFrag() {
        super(R.layout.frag_add_special_dish);
        retainState = true;
    }

    /**
     * Resolved on the first getViewModel call, using the store from ActivityStoreProvider, this
     * fragment's default creation extras and the factory from ActivityFactoryProvider.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(HouseRecomVM.class),
            new ActivityStoreProvider(this), this::getDefaultViewModelCreationExtras,
            new ActivityFactoryProvider(this)
    );

    /**
     * Static bridge that returns the given fragment's binding to callers holding only the fragment
     * reference.
     */
    public static final HouseRecomBinding access$getBinding(AddSpecialDishFrag frag) {
        return frag.getBinding();
    }

    @Override
    public boolean hasLoadingState() {
        return retainState;
    }

    @Override
    public HouseRecomVM getViewModel() {
        return (HouseRecomVM) viewModel$delegate.getValue();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onViewReady() {
        // Resets the form first, so add mode starts from empty fields and edit mode shows only the
        // matched dish's values.
        getViewModel().clearForm();

        // Media picker init
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        EasyImage.Builder builder = new EasyImage.Builder(context);
        // Single selection only; onMediaPicked likewise accepts a result only when it holds
        // exactly one file.
        builder.allowMultiple = false;
        mediaPicker = builder.build();

        // 4th field filter
        ((HouseRecomBinding) getBinding()).fourthField.setFilters(
                new InputFilter[]{
                        new InputFilter.LengthFilter(10),
                        new InputCharFilter()
                }
        );

        // Edit mode when argument "11" is "13"
        String argFor = getArguments() == null ? null : getArguments().getString("11");
        // Edit mode only when argument "11" is exactly "13"; a missing bundle or key gives null
        // and leaves the screen in add mode.
        if (Intrinsics.areEqual(argFor, "13")) {

            ((HouseRecomBinding) getBinding()).subtitleText.setText(
                    getString(R.string.edit_dish)
            );

            HouseRecomVM vm = getViewModel();
            // In edit mode argument "14" must be present, or checkNotNull throws on the next line.
            String menuId = getArguments() == null ? null : getArguments().getString("14");
            Intrinsics.checkNotNull(menuId);

            Objects.requireNonNull(vm);

            // Find selected menu item
            SubMenu selectedMenu = null;
            // Linear search for the first sub-menu whose id equals menuId; a null list or no match
            // leaves selectedMenu null, so no labels or fields are changed.
            Iterable<SubMenu> subMenus = (Iterable<SubMenu>) vm.subMenus.getValue();
            if (subMenus != null) {
                Iterator<SubMenu> iterator = subMenus.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        selectedMenu = null;
                        break;
                    }
                    SubMenu menu = iterator.next();
                    if (Intrinsics.areEqual(menu.getSubMenuId(), menuId)) {
                        selectedMenu = menu;
                        break;
                    }
                }
            }

            if (selectedMenu != null) {
                // Update labels selection
                Iterable<FoodieLabelResModel> foodieLabels =
                        (Iterable<FoodieLabelResModel>) vm.foodieLabels.getValue();
                if (foodieLabels != null) {
                    Iterator<FoodieLabelResModel> labelIt = foodieLabels.iterator();
                    while (labelIt.hasNext()) {
                        FoodieLabelResModel labelModel = labelIt.next();

                        // For every available label, the dish's labels are scanned and the label
                        // is marked selected when its id equals a dish label's id string; a dish
                        // with a null label list leaves that label untouched, and nothing is ever
                        // unselected here.
                        Iterable<Label> menuLabels = selectedMenu.getLabel();
                        if (menuLabels == null) {
                            continue;
                        }

                        Iterator<Label> menuIt = menuLabels.iterator();
                        while (menuIt.hasNext()) {
                            Label menuLabel = menuIt.next();
                            if (Intrinsics.areEqual(labelModel.getId(), menuLabel.getIdString())) {
                                // Marks the label model in place, which is why the same list is
                                // posted again afterwards to make observers notice.
                                labelModel.setSelected(true);
                            }
                        }
                    }
                }

                // Re-post labels so observers refresh
                vm.foodieLabels.postValue(
                        vm.foodieLabels.getValue()
                );

                // Fill values
                vm.itemImage.set(selectedMenu.getImage());
                vm.itemName.set(selectedMenu.getName());
                vm.itemPrice.set(selectedMenu.getPrice());
                vm.itemDuration.set(selectedMenu.getPreparationTime());
                vm.itemDescription.set(selectedMenu.getDescription());
                // Availability goes through postValue like the labels, while the text fields above
                // are set directly.
                vm.formEnabled.postValue(selectedMenu.isAvailableForOrder());
            }

            // Build selected labels text
            StringBuilder sb = new StringBuilder();
            // Builds the summary from whatever labels are now selected, e.g. selected "Spicy" and
            // "Vegan" give " #Spicy  #Vegan ", and a selected label with a null name adds " # ".
            Iterable<FoodieLabelResModel> labels =
                    (Iterable<FoodieLabelResModel>) getViewModel().foodieLabels.getValue();

            if (labels != null) {
                Iterator<FoodieLabelResModel> it = labels.iterator();
                while (it.hasNext()) {
                    FoodieLabelResModel m = it.next();
                    if (m.isSelected()) {
                        sb.append(" #")
                                .append(m.getName() == null ? "" : m.getName())
                                .append(" ");
                    }
                }
            }

            String result = sb.toString();
            Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");

            // Both text views are overwritten only when at least one label is selected; otherwise
            // their current text stays.
            if (result.length() > 0) {
                ((HouseRecomBinding) getBinding()).priceText.setText(sb.toString());
                ((HouseRecomBinding) getBinding()).addressText.setText(sb.toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");

        // Right icon - back
        if (Intrinsics.areEqual(v, ((HouseRecomBinding) getBinding()).rightIcon)) {

            // Hides the keyboard from whichever view has focus, if any, then navigates back and
            // resets the form.
            View focused = requireActivity().getCurrentFocus();
            if (focused != null) {
                MiscUtilKt.hideKeyboard(focused);
            }

            requireActivity().onBackPressed();
            getViewModel().clearForm();
            return;
        }

        // Duration picker
        if (Intrinsics.areEqual(v, ((HouseRecomBinding) getBinding()).secondField)) {

            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

            // The chosen duration string, such as "30 Minutes", is written straight into
            // secondField.
            DurationPickerSheet sheet = new DurationPickerSheet(context);
            sheet.setSelectionListener(new DurationPickerSheet.DurationSelectionListener() {
                @Override
                public void onDurationSelected(String selected) {
                    ((HouseRecomBinding) getBinding()).secondField.setText(selected);
                }
            });
            sheet.showSheet();
            return;
        }

        // Photo picker permissions
        if (Intrinsics.areEqual(v, ((HouseRecomBinding) getBinding()).photo)) {
            FragmentActivity act = requireActivity();
            Intrinsics.checkNotNullExpressionValue(act, "requireActivity()");

            // The returned handler is stored in resultHandler; PermissionRequestConfig asks for
            // storage and camera permissions and, once granted, MediaPermissionCallback opens the
            // picker.
            this.resultHandler = PermissionRequests.freedom(act, this, new PermissionRequestConfig(this));
            return;
        }

        // Add / Edit submit
        if (Intrinsics.areEqual(v, ((HouseRecomBinding) getBinding()).button)) {

            // Submitting needs a signed-in user with restaurant details and a restaurant id; if
            // any of them is null the tap is ignored without a message.
            LoginUser loginUser = getPrefs().getLoginUser();
            if (loginUser == null) return;

            RestaurantDetails restaurant = loginUser.getRestaurantDetails();
            if (restaurant == null) return;

            String restaurantId = restaurant.getId();
            if (restaurantId == null) return;

            String argFor = getArguments() == null ? null : getArguments().getString("11");

            // The edit path also needs a context and argument "14" and runs
            // EditSpecialDishSuspend, while the add path runs AddSpecialDishSuspend with only the
            // restaurant id.
            if (Intrinsics.areEqual(argFor, "13")) {
                Context context = getContext();
                if (context == null) return;

                HouseRecomVM vm = getViewModel();
                String dishId = getArguments() == null ? null : getArguments().getString("14");
                Intrinsics.checkNotNull(dishId);
                Objects.requireNonNull(vm);

                Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
                Intrinsics.checkNotNullParameter(dishId, "specialDishId");
                Intrinsics.checkNotNullParameter(context, "context");

                // Nothing is sent when isValid returns false; otherwise the task's run receives
                // the continuation that asyncScoped passes in.
                if (vm.isValid()) {
                    BaseViewModel.asyncScoped(
                            vm,
                            null,
                            (scope, c) -> new EditSpecialDishSuspend(vm, context, restaurantId, dishId).run((Continuation) c),
                            1,
                            null
                    );
                    return;
                }
                return;
            }

            HouseRecomVM vm = getViewModel();
            Objects.requireNonNull(vm);

            Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
            if (vm.isValid()) {
                BaseViewModel.asyncScoped(
                        vm,
                        null,
                        (scope, c) -> new AddSpecialDishSuspend(vm, restaurantId).run((Continuation) c),
                        1,
                        null
                );
            }
            return;
        }

        // Label selection
        if (Intrinsics.areEqual(v, ((HouseRecomBinding) getBinding()).leftIcon)) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

            // The sheet is preloaded with the view model's current labels; the confirmed text
            // loses a trailing ", ", so "Spicy, Vegan, " shows as "Spicy, Vegan" in both views.
            LabelSelectionSheet sheet = new LabelSelectionSheet(context, false, 2);
            sheet.setLabels(getViewModel().foodieLabels.getValue(), "");

            sheet.setConfirmListener(new LabelSelectionSheet.OnSelectionListener() {
                @Override
                public void onSelected(String labelsCsv) {
                    Intrinsics.checkNotNullParameter(labelsCsv, "values");

                    ((HouseRecomBinding) getBinding()).priceText.setText(kotlin.text.StringsKt.removeSuffix(labelsCsv, ", "));
                    ((HouseRecomBinding) getBinding()).addressText.setText(kotlin.text.StringsKt.removeSuffix(labelsCsv, ", "));
                }
            }, false);

            sheet.showSheet();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result arriving before onViewReady built the picker throws here.
        if (mediaPicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPicker");
            throw null;
        }

        mediaPicker.handleActivityResult(
                requestCode,
                resultCode,
                data,
                requireActivity(),
                new EasyImage.Callback() {

                    @Override
                    public void onMediaPicked(MediaFile[] files, MediaSource source) {
                        // Only a single picked file is used, and its absolute path becomes the
                        // item image; errors and cancellation leave the image as it was.
                        if (files.length == 1) {
                            getViewModel().itemImage
                                    .set(files[0].file.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(Throwable err, MediaSource source) {}

                    @Override
                    public void onCancel(MediaSource source) {}
                }
        );
    }

    @Override
    public void handleState(ApiRenderState state) {
        Intrinsics.checkNotNullParameter(state, "apiRenderState");

        // Loading shows the loader; every other branch below hides it.
        if (state instanceof ApiRenderState.Loading) {
            showLoading();
            return;
        }

        if (state instanceof ApiRenderState.Success) {
            ApiRenderState.Success success = (ApiRenderState.Success) state;
            // Only Success data of type Meta counts as a finished add or edit: the list is
            // reloaded, the server message shown, the keyboard hidden, the screen popped and the
            // form reset. Any other Success data only hides the loader.
            if (success.data instanceof Meta) {
                getViewModel().loadHouseRecommendations();

                Meta meta = (Meta) success.data;
                BaseFragment.showSuccessSnackbar(this, meta.message, null, null, 6, null);

                View focused = requireActivity().getCurrentFocus();
                if (focused != null) {
                    MiscUtilKt.hideKeyboard(focused);
                }

                requireActivity().onBackPressed();
                getViewModel().clearForm();
            }

            hideLoading();
            return;
        }

        if (state instanceof ApiRenderState.Error) {
            hideLoading();

            // An Error without a message resource only hides the loader.
            Number resId = ((ApiRenderState.Error) state).messageResId;
            if (resId == null) return;

            String msg = getString(resId.intValue());
            Intrinsics.checkNotNullExpressionValue(msg, "getString(it)");
            BaseFragment.showErrorSnackbar(this, msg, null, null, 6, null);
            return;
        }

        // Any other state type just hides the loader.
        hideLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views as the view hierarchy is torn down.
        viewCache.clear();
    }
}
