/*
 * Binds the nested ingredients list of one category row: each call finds the row's rvIngredients
 * RecyclerView and gives it a new BindingListAdapter over the category's ingredients, using the
 * row_order_ingredients layout. Being stateless, it is shared through INSTANCE.
 */
package app.order.detail;


import kotlin.Unit;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import com.lorlavex.R;
import com.lorlavex.core.domain.CategoryModel;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class IngredientListBinder extends Lambda implements Function3 {
    public static final IngredientListBinder INSTANCE = new IngredientListBinder();

    public IngredientListBinder() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        CategoryModel categoryModel = (CategoryModel) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvIngredients);
        List list = null;
        if (categoryModel != null) {
            list = categoryModel.getIngredients();
        }
        // A null model and a null ingredient list both fall back to an empty list, so the adapter
        // always gets a list and the row then shows no ingredients.
        if (list == null) {
            list = new ArrayList<>();
        }
        recyclerView.setAdapter(new BindingListAdapter<>(R.layout.row_order_ingredients, list, null, null, null, 10, null, null, null, 476));
        return Unit.INSTANCE;
    }
}
