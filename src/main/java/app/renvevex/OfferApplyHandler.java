/*
 * Apply-button callback for the group offer list of UsersChefDetailsAct, keeping at most one offer
 * applied. The activity's lastResultCode holds the position of the last applied offer, or -1 for
 * none. Tapping that same position toggles it; tapping another toggles the new one, clears the old
 * one in groupOfferAdapter's items and records the new position.
 */
package app.renvevex;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;

import com.lorlavex.R;
import com.lorlavex.core.domain.GroupOffer;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.UsersChefDetailsAct;

import app.databinding.ChefCreationBaseBinding;

public final class OfferApplyHandler extends Lambda implements Function3 {
    public final UsersChefDetailsAct activity;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        GroupOffer item = (GroupOffer) o1;
        int position = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        if (view.getId() == R.id.btn_apply) {
            // Toggling the current offer off leaves lastResultCode on it, so a later tap elsewhere
            // just clears an item that is already clear.
            if (position == this.activity.lastResultCode) {
                item.setHasAddedIntoCart(!item.getHasAddedIntoCart());
            } else {
                item.setHasAddedIntoCart(!item.getHasAddedIntoCart());
                // Only one offer stays selected: clear the previously selected one
                int i = this.activity.lastResultCode;
                // Example: with offer 2 applied, tapping 5 flips item 5, clears item 2 and stores
                // 5; with -1 nothing needs clearing.
                if (i != -1) {
                    BindingListAdapter bindingListAdapter = this.activity.groupOfferAdapter;
                    if (bindingListAdapter == null) {
                        // Kotlin's lateinit check: throws if groupOfferAdapter was never assigned.
                        Intrinsics.throwUninitializedPropertyAccessException("groupOfferAdapter");
                        throw null;
                    }
                    ((GroupOffer) bindingListAdapter.items.get(i)).setHasAddedIntoCart(false);
                }
                this.activity.lastResultCode = position;
            }
            RecyclerView.Adapter adapter = ((ChefCreationBaseBinding) this.activity.getBinding()).stepsList.getAdapter();
            if (adapter != null) {
                // Every row is refreshed because up to two items changed.
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }

    public OfferApplyHandler(UsersChefDetailsAct act) {
        super(3);
        this.activity = act;
    }
}
