/*
 * Click callback for category rows in MenuItemDetailsFragment's extra-ingredients list. A tap on a
 * row's llTitle flips that category's expanded flag and refreshes the whole list, so the row
 * redraws open or closed. The boxed overload unboxes the position and delegates; the position
 * itself is not used.
 */
package app.menu.ui;

import android.view.View;

import com.lorlavex.R;
import com.lorlavex.core.domain.CategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CategoryExpandListener extends Lambda<Unit> implements Function3<View, CategoryModel, Integer, Unit> {
    public final MenuItemDetailsFragment owner;

    public CategoryExpandListener(MenuItemDetailsFragment menuItemDetailsFragment) {
        super(3);
        this.owner = menuItemDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(View view, CategoryModel categoryModel, Integer num) {
        invoke(view, categoryModel, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Clicks on any view other than llTitle are ignored.
     */
    public final void invoke(View view, CategoryModel categoryModel, int position) {
        if (view.getId() == R.id.llTitle) {
            categoryModel.setExpanded(!categoryModel.isExpanded());
            this.owner.extraIngredientsList.refresh();
        }
    }
}
