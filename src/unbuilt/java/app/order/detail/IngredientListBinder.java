package app.order.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;

import c0.p0_2;

import ci.q_2;

import com.lorlavex.R;
import com.lorlavex.core.domain.CategoryModel;

import di.m_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a category row's nested ingredient list. It holds no state, so one INSTANCE serves all
 * rows.
 */
public final class IngredientListBinder extends m_2 implements q_2 {
    public static final IngredientListBinder INSTANCE = new IngredientListBinder();

    public IngredientListBinder() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        CategoryModel categoryModel = (CategoryModel) o1;
        ((Number) o2).intValue();
        p0_2.f(view, "view");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvIngredients);
        List list = null;
        if (categoryModel != null) {
            list = categoryModel.getIngredients();
        }
        // A null category or null ingredients give an empty list, so the adapter never receives
        // null.
        if (list == null) {
            list = new ArrayList<>();
        }
        // A fresh adapter is set on every bind, so a recycled row never keeps an earlier
        // category's ingredients.
        recyclerView.setAdapter(new BindingListAdapter<>(R.layout.row_order_ingredients, list, null, null, null, 10, null, null, null, 476));
        return sh.x_2.a;
    }
}
