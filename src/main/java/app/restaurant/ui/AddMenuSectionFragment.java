/*
 * Screen for entering a menu section's name. onViewReady resets the MenuVM and reads the section
 * id and name from the arguments. onClick checks the name, then either moves straight to
 * AddMenuItemFragment or, when a sectionId is present, launches updateMenuSection in the view
 * model's scope. handleState reacts to the resulting API state, showing or hiding loading and, on
 * success, choosing where to navigate. sectionId is the state that all three share, and an empty
 * sectionId skips the update call.
 */
package app.restaurant.ui;

import kotlin.coroutines.Continuation;


import androidx.fragment.app.FragmentViewModelLazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorlavex.R;
import com.lorlavex.core.domain.MenuModel;
import com.lorlavex.core.domain.SubMenu;
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM;
import com.lorlavex.presentation.main.restaurantmodule.view.AddMenuAct;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.base.vm.BaseFragment;

import app.base.vm.BaseViewModel;

import app.databinding.MenuBaseBinding2;

import app.restaurant.tasks.UpdateMenuSectionContinuationKt;

import state.ApiRenderState;

import app.bindingadapters.MiscUtilKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import androidx.core.os.BundleKt;

import kotlin.Lazy;
import kotlin.Pair;

import kotlin.text.StringsKt;

public final class AddMenuSectionFragment extends BaseFragment<MenuBaseBinding2, MenuVM> {
    /**
     * Cleared in both clearViewCache and onDestroyView.
     */
    public Map<Integer, View> viewCache38;
    /**
     * Always true; returned by hasLoadingState.
     */
    public final boolean hasNavigation;
    /**
     * Starts as "" and is only ever replaced by Bundle.getString with a "" default, so it is never
     * null when its length is read.
     */
    public String sectionId;
    /**
     * Resolved on the first getViewModel call, through the store and factory producers set in the
     * constructor.
     */
    public final Lazy viewModel;

    @Override
    public MenuVM getViewModel() {
        return (MenuVM)this.viewModel.getValue();
    }

    @Override
    public boolean hasLoadingState() {
        return this.hasNavigation;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Compares the tapped view by identity against the bound back image and submit button;
        // taps on any other view do nothing.
        if (Intrinsics.areEqual(v, ((MenuBaseBinding2)this.getBinding()).backImage)) {
            this.requireActivity().onBackPressed();
        } else {
            String name;
            if (Intrinsics.areEqual(v, ((MenuBaseBinding2)this.getBinding()).submitButton)) {
                name = (String)this.getViewModel().itemName.get();
                boolean isEmpty;
                if (name != null) {
                    // The trimmed copy is used only for the check; the view model's itemName keeps
                    // the text as typed.
                    name = StringsKt.trim(name).toString();
                } else {
                    name = null;
                }

                if (name != null) {
                    CharSequence trimmedName = (CharSequence)name;
                    if (trimmedName.length() != 0) {
                        isEmpty = false;
                    } else {
                        isEmpty = true;
                    }
                } else {
                    isEmpty = true;
                }

                // A null, empty or whitespace-only name shows the section_name_required message.
                // For example, "  " trims to "" and is rejected.
                if (isEmpty) {
                    String errorMessage = this.getString(R.string.section_name_required);
                    // Mask 6 leaves the second and third optional parameters at their defaults.
                    BaseFragment.showErrorSnackbar$default(this, errorMessage, null, null, 6, null);
                } else {
                    TextInputEditText sectionNameInput = ((MenuBaseBinding2)this.getBinding()).inputField;
                    Intrinsics.checkNotNullExpressionValue(sectionNameInput, "binding.etSectionName");
                    MiscUtilKt.hide(sectionNameInput);
                    // With no sectionId the fragment moves to AddMenuItemFragment with no
                    // arguments. Otherwise it starts the update coroutine and the outcome arrives
                    // in handleState.
                    if (this.sectionId.length() == 0) {
                        isEmpty = true;
                    } else {
                        isEmpty = false;
                    }

                    if (isEmpty) {
                        Fragment replaceWith = (Fragment)(new AddMenuItemFragment());

                        AddMenuAct.showFragment((AddMenuAct)this.requireActivity(), replaceWith, true, false, 4);
                    } else {
                        MenuVM menuVM = this.getViewModel();
                        String key = this.sectionId;
                        Objects.requireNonNull(menuVM);
                        Intrinsics.checkNotNullParameter(key, "sectionId");
                        // The lambda captures menuVM and key, so the coroutine uses the id as it
                        // was at the time of the tap.
                        BaseViewModel.asyncScoped$default(menuVM, null, (scope, c) -> UpdateMenuSectionContinuationKt.updateMenuSection(menuVM, key, (Continuation) c), 1, null);
                    }
                }
            }
        }

    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
        if (apiRenderState instanceof ApiRenderState.Loading) {
            this.showLoading();
        } else {
            // Any state other than Loading hides loading; only Success goes on to navigate.
            boolean isSuccess = apiRenderState instanceof ApiRenderState.Success;
            this.hideLoading();
            if (isSuccess) {
                // Looks for the first MenuModel whose id equals sectionId. A null list or no match
                // leaves found null.
                List menuItems = (List)this.getViewModel().menuItems.getValue();
                Object found;
                if (menuItems != null) {
                    Iterator iterator = menuItems.iterator();

                    while(true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }

                        Object element = iterator.next();
                        MenuModel it = (MenuModel)element;
                        if (Intrinsics.areEqual(it.getId(), this.sectionId)) {
                            found = element;
                            break;
                        }
                    }
                } else {
                    found = null;
                }

                MenuModel model = (MenuModel)found;
                boolean hasNoItems;
                // Only a found model with a non-null, empty item list counts as having no items. A
                // missing model or a null list falls through to popping the back stack.
                if (model != null) {
                    List<SubMenu> items = model.getItems();
                    if (items != null && items.size() == 0) {
                        hasNoItems = true;
                    } else {
                        hasNoItems = false;
                    }
                } else {
                    hasNoItems = false;
                }

                if (hasNoItems) {
                    Fragment fragment = (Fragment)(new AddMenuItemFragment());
                    // Passes sectionId on under the same key that this fragment reads in
                    // onViewReady.
                    fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("sectionId", this.sectionId)}));
                    AddMenuAct.showFragment((AddMenuAct)this.requireActivity(), fragment, true, false, 4);
                } else {
                    // A null name with flag 1 (POP_BACK_STACK_INCLUSIVE) pops every entry of the
                    // activity's back stack at once.
                    this.requireActivity().getSupportFragmentManager().popBackStackImmediate((String)null, 1);
                }
            }
        }

    }

    @Override
    public void onViewReady() {
        // Runs before the arguments are read, so without a bundle the name is still cleared and
        // sectionId stays "".
        this.getViewModel().resetFilters();
        this.getViewModel().itemName.set(null);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String argSectionId = arguments.getString("sectionId", "");
            this.sectionId = argSectionId;
            String sectionName = arguments.getString("sectionName", "");
            ((MenuBaseBinding2)this.getBinding()).submitButton.setText((CharSequence)this.getString(R.string.save));
            this.getViewModel().itemName.set(sectionName);
        }

    }

    @Override
    public void clearViewCache() {
        this.viewCache38.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache38.clear();
    }

    public AddMenuSectionFragment() {
        super(R.layout.frag_add_menu_section);
        this.viewCache38 = (Map)(new LinkedHashMap());
        this.hasNavigation = true;
        this.sectionId = "";


        // Producers of the ViewModelStore and the factory. createViewModelLazy calls them only
        // when the lazy is first read.
        Function0 from = ((Function0)(new FragmentViewModelStores(this)));

        this.viewModel = (Lazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MenuVM.class), from, this::getDefaultViewModelCreationExtras, (Function0)(new FragmentViewModelFactories(this)));
    }
}
