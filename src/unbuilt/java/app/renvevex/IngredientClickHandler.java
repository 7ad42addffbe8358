package app.renvevex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.IngredientsModel;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.UsersChefDetailsAct;

import app.databinding.ChefCreationBaseBinding;

/**
 * Toggles an ingredient's cart flag only when the card view itself is tapped. Taps on any other
 * view in the row change nothing.
 */
public final class IngredientClickHandler extends di.m_2 implements ci.q_2 {
    public final UsersChefDetailsAct activity;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        IngredientsModel item = (IngredientsModel) o1;
        int position = ((Number) o2).intValue();
        c0.p0_2.f(view, "view");
        c0.p0_2.f(item, "item");
        if (view.getId() == R.id_2.cardIngredient) {
            item.setHasAddedIntoCart(!item.getHasAddedIntoCart());
            RecyclerView.Adapter adapter = ((ChefCreationBaseBinding) this.activity.getBinding()).ingredientsList.getAdapter();
            if (adapter != null) {
                // Only the tapped row is rebound, so position must be the adapter index of item.
                adapter.notifyItemChanged(position);
            }
        }
        return sh.x_2.a;
    }

    public IngredientClickHandler(UsersChefDetailsAct act) {
        super(3);
        this.activity = act;
    }
}
