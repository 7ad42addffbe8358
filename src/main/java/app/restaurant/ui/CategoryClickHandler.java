/*
 * Handles taps inside a category row of MenuExtraIngredientsFragment and picks the action by the
 * tapped view's id. Add opens the ingredient dialog for that category. Edit opens the category
 * dialog prefilled with its name and description. Delete asks for confirmation before running
 * RemoveCategoryAction. Taps on any other view do nothing, and every path that finishes returns
 * Unit.
 */
package app.restaurant.ui;

import android.content.Context;
import android.view.View;

import app.bindingadapters.MiscUtilKt;
import com.lorlavex.R;
import com.lorlavex.core.domain.CategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickHandler extends Lambda implements Function3 {
    public final MenuExtraIngredientsFragment fragment;

    public CategoryClickHandler(MenuExtraIngredientsFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object viewArg, Object itemArg, Object positionArg) {
        // The three arguments arrive untyped, so these casts throw ClassCastException unless the
        // adapter passes a View, a CategoryModel and a Number.
        View view = (View) viewArg;
        CategoryModel model = (CategoryModel) itemArg;
        ((Number) positionArg).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(model, "item");
        int id = view.getId();
        if (id == R.id.ivAddCategory) {
            MenuExtraIngredientsFragment fragment = this.fragment;
            // The category is passed on by name, not index, so the dialog later acts on the first
            // category with this name.
            String categoryName = model.getCategoryName();
            int position = MenuExtraIngredientsFragment.NO_POSITION;
            fragment.showIngredientDialog(categoryName);
        } else if (id == R.id.ivEditCategory) {
            MenuExtraIngredientsFragment fragment = this.fragment;
            String categoryName = model.getCategoryName();
            String description = model.getDescription();
            int position = MenuExtraIngredientsFragment.NO_POSITION;
            fragment.showCategoryDialog(categoryName, description);
        } else if (id == R.id.ivDeleteCategory) {
            MenuExtraIngredientsFragment fragment = this.fragment;
            int position = MenuExtraIngredientsFragment.NO_POSITION;
            Context context = fragment.requireContext();
            String message = fragment.getString(R.string.e_delete_category);
            String no = fragment.getString(R.string.no);
            String yes = fragment.getString(R.string.yes);
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Intrinsics.checkNotNullExpressionValue(message, "getString(Strings.e_delete_category)");
            Intrinsics.checkNotNullExpressionValue(yes, "getString(Strings.yes)");
            // Yes runs RemoveCategoryAction for this model and no runs NoOpAction. requireContext
            // throws IllegalStateException if the fragment is no longer attached.
            MiscUtilKt.showDialog(context, (String) null, message, yes, no, false, (Function0) (new RemoveCategoryAction(fragment, model)), (Function0) NoOpAction.instance, (Function0) null, 145);
        }

        return Unit.INSTANCE;
    }
}
