/*
 * Handles clicks inside one ingredient row of a category. Only a click on the ivDelete view with a
 * non-null ingredient asks MenuExtraIngredientsFragment to confirm deletion, passing the category
 * this handler was built with.
 */
package app.restaurant.ui;

import android.view.View;

import com.lorlavex.R;
import com.lorlavex.core.domain.CategoryModel;
import com.lorlavex.core.domain.IngredientsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IngredientDeleteHandler extends Lambda implements Function3 {
   public final CategoryModel category;
   public final MenuExtraIngredientsFragment fragment;

   public IngredientDeleteHandler(MenuExtraIngredientsFragment fragment, CategoryModel categoryModel) {
      super(3);

      this.fragment = fragment;
      this.category = categoryModel;
   }

   @Override
   public Object invoke(Object view, Object item, Object position) {
      this.invoke((View)view, (IngredientsModel)item, ((Number)position).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(View subView, IngredientsModel ingredient, int position) {
      Intrinsics.checkNotNullParameter(subView, "subView");
      // A null ingredient is skipped rather than rejected, while the view must be non-null. Clicks
      // on any other child id do nothing.
      if (subView.getId() == R.id.ivDelete && ingredient != null) {
         this.fragment.confirmDeleteIngredient(ingredient, this.category);
      }

   }
}
