/*
 * Click callback for ingredient cards in MenuItemDetailsFragment. A tap on cardIngredient toggles
 * whether that ingredient is added to the cart, then refreshes the whole extra-ingredients list so
 * the card shows its new state. The boxed overload unboxes the position and delegates.
 */
package app.menu.ui;

import android.view.View;

import com.lorlavex.R;
import com.lorlavex.core.domain.IngredientsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class IngredientClickListener extends Lambda<Unit> implements Function3<View, IngredientsModel, Integer, Unit> {
    public final MenuItemDetailsFragment owner;

    public IngredientClickListener(MenuItemDetailsFragment menuItemDetailsFragment) {
        super(3);
        this.owner = menuItemDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(View view, IngredientsModel ingredientsModel, Integer num) {
        invoke(view, ingredientsModel, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(View view, IngredientsModel ingredientsModel, int position) {
        if (view.getId() == R.id.cardIngredient) {
            // A null model skips the toggle, but the list is still refreshed.
            if (ingredientsModel != null) {
                ingredientsModel.setHasAddedIntoCart(!ingredientsModel.getHasAddedIntoCart());
            }
            this.owner.extraIngredientsList.refresh();
        }
    }
}
