/*
 * Handles clicks on rows of the customize sheet's flat ingredient list: a click on the ingredient
 * card flips that ingredient's in-cart flag, then refreshes the sheet's list through its rvUtil.
 */
package app.menu.ui;

import android.view.View;

import com.lorlavex.R;
import com.lorlavex.core.domain.IngredientsModel;

import ui.recycler.RecyclerViewUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IngredientToggleBinder extends Lambda<Unit> implements Function3<View, IngredientsModel, Integer, Unit> {
    public final CustomizeItemSheet sheet;

    public IngredientToggleBinder(CustomizeItemSheet customizeItemSheet) {
        super(3);
        this.sheet = customizeItemSheet;
    }

    @Override
    public Unit invoke(View view, IngredientsModel ingredientsModel, Integer num) {
        invoke(view, ingredientsModel, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(View view, IngredientsModel item, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        // Clicks from any other view id are ignored.
        if (view.getId() == R.id.cardIngredient) {
            // Example: a flag of true becomes false, and the next click sets it back to true.
            item.setHasAddedIntoCart(!item.getHasAddedIntoCart());
            RecyclerViewUtil rvUtil = this.sheet.rvUtil;
            if (rvUtil == null) {
                // Reached only if the sheet built no rvUtil; throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                throw null;
            }
            rvUtil.refresh();
        }
    }
}
