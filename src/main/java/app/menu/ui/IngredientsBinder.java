/*
 * Binds one category row on the menu item details screen. It finds the row's nested rvIngredients
 * list and gives it a BindingListAdapter over that category's ingredients, using the sub-row
 * layout and an IngredientClickListener tied to the fragment.
 */
package app.menu.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;

import com.lorlavex.R;
import com.lorlavex.core.domain.CategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IngredientsBinder extends Lambda implements Function3 {
    public final MenuItemDetailsFragment fragment;

    public IngredientsBinder(MenuItemDetailsFragment menuItemDetailsFragment) {
        super(3);
        this.fragment = menuItemDetailsFragment;
    }

    @Override
    public Object invoke(Object viewArg, Object itemArg, Object positionArg) {
        View view = (View) viewArg;
        CategoryModel categoryModel = (CategoryModel) itemArg;
        ((Number) positionArg).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(categoryModel, "item");
        ((RecyclerView) view.findViewById(R.id.rvIngredients)).setAdapter(new BindingListAdapter<>(R.layout.row_menu_extra_ingredients_sub, categoryModel.getIngredients(), null, null, null, 10, null, new IngredientClickListener(this.fragment), null, 348));
        return Unit.INSTANCE;
    }
}
