/*
 * Click callback that toggles an ingredient's in-cart flag when its card is tapped, then redraws
 * the whole customize-sheet list through rvUtil.
 */
package app.menu.ui;

import android.view.View;

import com.lorlavex.R;
import com.lorlavex.core.domain.IngredientsModel;

import ui.recycler.RecyclerViewUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IngredientToggleLambda
        extends Lambda implements Function3 {
    public final CustomizeItemSheet fragment;

    public IngredientToggleLambda(CustomizeItemSheet fragmentRef) {
        super(3);
        this.fragment = fragmentRef;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        View subView = (View) o;
        IngredientsModel menu = (IngredientsModel) o2;
        // The position is unboxed but unused, so a null position throws NullPointerException.
        int i = ((Number) o3).intValue();

        // Unlike the view, the item may be null. In that case nothing is toggled, but the list is
        // still refreshed.
        Intrinsics.checkNotNullParameter(subView, "subView");
        if (subView.getId() == R.id.cardIngredient) {
            if (menu != null) {
                menu.setHasAddedIntoCart(!menu.getHasAddedIntoCart());
            }
            RecyclerViewUtil rvUtil = fragment.rvUtil;
            if (rvUtil != null) {
                rvUtil.refresh();
            } else {
                // This helper throws for an unset rvUtil, so the following throw null never runs.
                Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
