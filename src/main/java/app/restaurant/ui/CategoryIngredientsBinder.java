/*
 * Binds one category row of MenuExtraIngredientsFragment's list. The row's own RecyclerView gets a
 * new adapter over that category's ingredients, and the adapter's delete clicks go back to the
 * fragment together with the category.
 */
package app.restaurant.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import com.lorlavex.R;
import com.lorlavex.core.domain.CategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryIngredientsBinder extends Lambda implements Function3 {
   public final MenuExtraIngredientsFragment fragment;

   public CategoryIngredientsBinder(MenuExtraIngredientsFragment fragment) {
      super(3);

      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object view, Object item, Object position) {
      // Erased Kotlin entry point: it casts the view and item and unboxes the position, so a
      // caller passing other types fails here with ClassCastException.
      this.invoke((View)view, (CategoryModel)item, ((Number)position).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(View view, CategoryModel item, int position) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(item, "item");
      RecyclerView rvIngredients = (RecyclerView)view.findViewById(R.id.rvIngredients);
      // A fresh adapter is built on every bind, so a recycled row never keeps the previous
      // category's ingredients or handler.
      BindingListAdapter ingredientsAdapter = new BindingListAdapter<>(R.layout.row_extra_ingredients,
         item.getIngredients(), null, null,
         null, 10, null, new IngredientDeleteHandler(this.fragment, item), null, 348);
      rvIngredients.setAdapter(ingredientsAdapter);
   }
}
