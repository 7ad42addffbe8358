/*
 * Confirm action for deleting a sub-menu item. It starts a coroutine on the fragment's MenuVM that
 * runs the delete task for the item's sub-menu id within its section. MenuItemClickAction passes
 * it as the positive action of the delete dialog.
 */
package app.restaurant.ui;

import com.lorlavex.core.domain.MenuModel;
import com.lorlavex.core.domain.SubMenu;
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM;

import app.base.vm.BaseViewModel;
import app.restaurant.tasks.MenuDeleteItemContinuationKt;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteMenuItemAction2 extends Lambda implements Function0 {
    public final MenuListFragment fragment;
    public final MenuModel model;
    public final SubMenu menu;

    @Override
    public Object invoke() {
        MenuVM viewModel = fragment.getViewModel();
        String id = model.getId();
        String subMenuId = menu.getSubMenuId();
        // Without a sub-menu id there is nothing to delete, so the action returns without
        // launching anything.
        if (subMenuId == null) {
            return Unit.INSTANCE;
        }
        // Passes the section id from model and the item's subMenuId to the delete task, which runs
        // in the view model's coroutine scope.
        BaseViewModel.launch(viewModel, null, (scope, c) -> MenuDeleteItemContinuationKt.MenuDeleteItemContinuation(viewModel, subMenuId, id, (Continuation) c), 1, null);
        return Unit.INSTANCE;
    }

    public DeleteMenuItemAction2(MenuListFragment fragment, MenuModel model, SubMenu menu) {
        super(0);
        this.fragment = fragment;
        this.model = model;
        this.menu = menu;
    }
}
