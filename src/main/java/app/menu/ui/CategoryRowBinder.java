/*
 * Binds each category row of the customize sheet by giving the row's nested ingredient list a new
 * adapter over that category's ingredients, with item clicks routed through IngredientToggleLambda
 * tied to the same sheet.
 */
package app.menu.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.CategoryModel;

import adapter.BindingListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryRowBinder extends Lambda<Unit> implements Function3<View, CategoryModel, Integer, Unit> {
    public final CustomizeItemSheet sheet;

    public CategoryRowBinder(CustomizeItemSheet customizeItemSheet) {
        // Arity 3 matches the three arguments of Function3.
        super(3);
        this.sheet = customizeItemSheet;
    }

    @Override
    public Unit invoke(View view, CategoryModel categoryModel, Integer num) {
        // A null boxed position throws here when it is unboxed.
        invoke(view, categoryModel, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(View view, CategoryModel item, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A fresh adapter is set on every bind, so a recycled row never keeps an earlier
        // category's ingredients.
        Intrinsics.checkNotNullParameter(item, "item");
        // Each category row hosts its own nested list of ingredients.
        ((RecyclerView) view.findViewById(R.id.rvIngredients)).setAdapter(new BindingListAdapter(R.layout.row_menu_extra_ingredients_sub, item.getIngredients(), null, null, null, 10, null, new IngredientToggleLambda(this.sheet), null, 348));
    }
}
