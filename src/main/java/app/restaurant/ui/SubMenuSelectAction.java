/*
 * When invoked for one SubMenu at a list position, launches HouseRecomVM's removeSpecialDish
 * coroutine through asyncScoped and records that position in HouseRecomFragment.removePos.
 */
package app.restaurant.ui;

import kotlin.coroutines.Continuation;

import app.base.vm.BaseViewModel;
import app.restaurant.tasks.RemoveSpecialDishContinuationKt;
import com.lorlavex.core.domain.SubMenu;
import com.lorlavex.presentation.main.restaurantmodule.model.HouseRecomVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class SubMenuSelectAction extends Lambda implements Function0 {
    public final int position;

    public final HouseRecomFragment owner;

    public final SubMenu menu;

    public SubMenuSelectAction(HouseRecomFragment fragment, SubMenu subMenu, int position) {
        super(0);
        this.owner = fragment;
        this.menu = subMenu;
        this.position = position;
    }

    @Override
    public Object invoke() {
        HouseRecomVM viewModel = owner.getViewModel();
        // The id is stringified and stripped of quotes before the removal request
        String id = kotlin.text.StringsKt.replace(String.valueOf(menu.getId()), "\"", "", false);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(id, "id");
        BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> RemoveSpecialDishContinuationKt.removeSpecialDish(viewModel, id, (Continuation) c), 1, null);
        // Set as soon as asyncScoped returns, not when the removal finishes, so removePos already
        // holds this position whatever the request's outcome.
        owner.removePos = position;
        return Unit.INSTANCE;
    }
}
