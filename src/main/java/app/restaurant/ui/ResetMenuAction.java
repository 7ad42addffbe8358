/*
 * Resets the extra-ingredients menu when run as a dialog action. Category mode is posted as the
 * opposite of the switch's checked state. Then the flat ingredient list and the category list are
 * emptied in place and the list is redrawn.
 */
package app.restaurant.ui;

import ui.recycler.RecyclerViewUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetMenuAction extends Lambda<Unit> implements Function0<Unit> {
    public final MenuExtraIngredientsFragment fragment;

    public ResetMenuAction(MenuExtraIngredientsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Example: with the switch checked, false is posted. A posted value is delivered later, so
        // the clearing below happens first.
        this.fragment.getViewModel().categoryMode.postValue(!MenuExtraIngredientsFragment.getBinding(this.fragment).switchToggle.isChecked());
        List ingredients = this.fragment.getViewModel().ingredients.getValue();
        Intrinsics.checkNotNull(ingredients);
        ingredients.clear();
        List categories = this.fragment.getViewModel().categories.getValue();
        Intrinsics.checkNotNull(categories);
        categories.clear();
        // Throws if recyclerViewUtil was never set, but only after both lists have already been
        // cleared.
        RecyclerViewUtil recyclerViewUtil = this.fragment.recyclerViewUtil;
        if (recyclerViewUtil != null) {
            recyclerViewUtil.refresh();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
        throw null;
    }
}
