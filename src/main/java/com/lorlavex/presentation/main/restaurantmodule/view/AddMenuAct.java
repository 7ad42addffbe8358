/*
 * Hosts the menu-adding screen, putting a MenuListFragment into R.id.container when init runs and
 * offering the same fragment helper as a static method. MenuVM is created lazily on the first
 * getViewModel call, from the store and factory the two provider objects read off this activity.
 * API state changes are ignored and loading is disabled.
 */
package com.lorlavex.presentation.main.restaurantmodule.view;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.R;
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM;

import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;

import kotlin.Lazy;

import state.ApiRenderState;

import app.restaurant.ui.BaseViewModelActivity;
import app.restaurant.ui.MenuListFragment;

import app.bindingadapters.MiscUtilKt;

public final class AddMenuAct extends BaseViewModelActivity {

    /**
     * Resolves MenuVM on the first getValue and returns that same instance on every later read.
     */
    public final Lazy viewModel$delegate;

    // Bits 2 and 4 of the mask reset the matching flag to false
    public static void showFragment$default(AddMenuAct act, Fragment fragment, boolean addToBackStack, boolean animate, int mask) {
        if ((mask & 2) != 0) {
            addToBackStack = false;
        }

        if ((mask & 4) != 0) {
            animate = false;
        }

        BaseAct.addFragment$default(act, fragment, R.id.container, addToBackStack, animate, false, null, 48, null);
    }

    /** Another name AddMenuSectionFragment calls showFragment$default by. */
    public static void showFragment(AddMenuAct act, Fragment fragment, boolean addToBackStack, boolean animate, int mask) {
        showFragment$default(act, fragment, addToBackStack, animate, mask);
    }

    @Override
    public BaseViewModel getViewModel() {
        return (MenuVM) this.viewModel$delegate.getValue();
    }

    public AddMenuAct() {
        super(R.layout.act_add_menu);
        new LinkedHashMap<>();
        AddMenuAct$DefaultFactoryProvider factoryProvider = new AddMenuAct$DefaultFactoryProvider(this);
        // Only the suppliers are stored here, so nothing is read from the activity yet; the
        // ViewModel is built on the first getViewModel call.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MenuVM.class), new AddMenuAct$ViewModelStoreProvider(this), factoryProvider, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void onStateChanged(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }

    @Override
    public void init() {
        // Mask 2 forces addToBackStack to false and leaves animate true, so the list is shown
        // animated and is not added to the back stack.
        showFragment$default(this, new MenuListFragment(), false, true, 2);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Read after super.onBackPressed, so the keyboard is hidden for whichever view holds focus
        // once the back action has run; with no focused view there is nothing to hide.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            MiscUtilKt.hideKeyboard(currentFocus);
        }
    }
}
