/*
 * Row click callback for the ingredients list of UsersChefDetailsAct. A tap on the cardIngredient
 * view flips the item's in-cart flag and has the list's adapter rebind only that row; taps on any
 * other view id leave the item unchanged.
 */
package app.renvevex;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.IngredientsModel;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.UsersChefDetailsAct;

import app.databinding.ChefCreationBaseBinding;

public final class IngredientClickHandler extends Lambda implements Function3 {
    public final UsersChefDetailsAct activity;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        IngredientsModel item = (IngredientsModel) o1;
        int position = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        if (view.getId() == R.id.cardIngredient) {
            // The model is changed in place, so the row only redraws because of notifyItemChanged;
            // position must be the adapter position of this item.
            item.setHasAddedIntoCart(!item.getHasAddedIntoCart());
            RecyclerView.Adapter adapter = ((ChefCreationBaseBinding) this.activity.getBinding()).ingredientsList.getAdapter();
            // When the list has no adapter, the flag is still flipped but no redraw is requested.
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }
        return Unit.INSTANCE;
    }

    public IngredientClickHandler(UsersChefDetailsAct act) {
        super(3);
        this.activity = act;
    }
}
