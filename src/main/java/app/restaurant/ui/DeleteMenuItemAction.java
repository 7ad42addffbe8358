/*
 * Runs as the confirm action of the delete-section dialog built in MenuItemClickHandler: it holds
 * the fragment and the chosen MenuModel and, when invoked, starts the section delete for that
 * item's id on the fragment's MenuVM.
 */
package app.restaurant.ui;

import com.lorlavex.core.domain.MenuModel;
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM;

import app.base.vm.BaseViewModel;
import app.restaurant.tasks.MenuDeleteSectionContinuationKt;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteMenuItemAction extends Lambda implements Function0 {
    public final MenuListFragment menuFragment;
    public final MenuModel menuItem;

    public DeleteMenuItemAction(MenuListFragment menuFragment, MenuModel menuItem) {
        super(0);
        this.menuFragment = menuFragment;
        this.menuItem = menuItem;
    }

    @Override
    public Object invoke() {
        MenuVM viewModel = menuFragment.getViewModel();
        String id = menuItem.getId();
        // The id is read when the user confirms, not when the dialog is built, and the suspending
        // delete is handed to the view model's asyncScoped, so invoke returns at once.
        BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> MenuDeleteSectionContinuationKt.MenuDeleteSectionContinuation(viewModel, id, (Continuation) c), 1,
                null);
        return Unit.INSTANCE;
    }
}
