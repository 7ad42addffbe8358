/*
 * Row click handler for ingredients that are not tied to a category. A click on ivDelete asks
 * MenuExtraIngredientsFragment to confirm deleting the ingredient, with a null category.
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

public final class IngredientRemoveHandler extends Lambda implements Function3 {
   public final MenuExtraIngredientsFragment fragment;

   public IngredientRemoveHandler(MenuExtraIngredientsFragment fragment) {
      super(3);

      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object view, Object ingredient, Object position) {
      this.invoke((View)view, (IngredientsModel)ingredient, ((Number)position).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(View view, IngredientsModel ingredient, int position) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Unlike IngredientDeleteHandler, a null ingredient throws here before the id is checked,
      // even for clicks outside ivDelete.
      Intrinsics.checkNotNullParameter(ingredient, "ingredient");
      if (view.getId() == R.id.ivDelete) {
         this.fragment.confirmDeleteIngredient(ingredient, (CategoryModel)null);
      }

   }
}
