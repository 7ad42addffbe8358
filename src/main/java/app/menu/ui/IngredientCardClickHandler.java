/*
 * Toggles whether an extra ingredient is marked as added to the cart when its card is tapped. It
 * then refreshes the fragment's extra-ingredients list so the rows redraw with the new state. Taps
 * on any other view are ignored.
 */
package app.menu.ui;

import android.view.View;

import com.lorlavex.R;
import com.lorlavex.core.domain.IngredientsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.recycler.RecyclerViewUtil;

public final class IngredientCardClickHandler extends Lambda implements Function3 {
    public final MenuItemDetailsFragment fragment;

    public IngredientCardClickHandler(MenuItemDetailsFragment menuItemDetailsFragment) {
        super(3);
        this.fragment = menuItemDetailsFragment;
    }

    @Override
    public Object invoke(Object viewArg, Object itemArg, Object positionArg) {
        View view = (View) viewArg;
        IngredientsModel ingredientsModel = (IngredientsModel) itemArg;
        ((Number) positionArg).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(ingredientsModel, "item");
        if (view.getId() == R.id.cardIngredient) {
            // The flag flips on each tap, so tapping twice restores the original state.
            ingredientsModel.setHasAddedIntoCart(!ingredientsModel.getHasAddedIntoCart());
            RecyclerViewUtil recyclerViewUtil = this.fragment.extraIngredientsList;
            // If the list was never set up, the handler throws an
            // UninitializedPropertyAccessException for rvUtil after the flag has already flipped,
            // so it must only run once the fragment has built the list.
            if (recyclerViewUtil != null) {
                recyclerViewUtil.refresh();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
