/*
 * Click callback for ingredient cards in the customize sheet. Tapping a card flips that
 * ingredient's in-cart flag and redraws only that row.
 */
package app.menu.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.IngredientsModel;

import app.databinding.RecyclerSectionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IngredientCardClickLambda
        extends Lambda implements Function3 {
    public final CustomizeItemSheet fragment;

    public IngredientCardClickLambda(CustomizeItemSheet fragmentRef) {
        super(3);
        this.fragment = fragmentRef;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        View view = (View) o;
        IngredientsModel menu = (IngredientsModel) o2;
        int i = ((Number) o3).intValue();

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(menu, "item");
        // Clicks on any view other than cardIngredient leave the item untouched.
        if (view.getId() == R.id.cardIngredient) {
            menu.setHasAddedIntoCart(!menu.getHasAddedIntoCart());
            RecyclerSectionBinding sectionBinding = fragment.dialogCustomizeItemBinding;
            // The sheet's binding must still exist. Once the view is gone, this throws
            // NullPointerException before anything is redrawn.
            Intrinsics.checkNotNull(sectionBinding);
            RecyclerView.Adapter adapter = sectionBinding.listView.getAdapter();
            if (adapter != null) {
                // Only the clicked position is rebound; for example, i = 3 redraws row 3. With no
                // adapter attached, the flag still flips but no row is redrawn.
                adapter.notifyItemChanged(i);
            }
        }
        return Unit.INSTANCE;
    }
}
