/*
 * Toggles a cuisine's selection when its row is tapped in CreateRestaurantStep3Fragment. The flag
 * lives on the CuisineResModel itself, and only the tapped position is redrawn.
 */
package app.restaurant.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.vm.BaseFragment;
import app.databinding.RecyclerLayoutBinding;
import com.lorlavex.R;
import com.lorlavex.core.domain.CuisineResModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CuisineClickHandler extends Lambda implements Function3 {
    public final CreateRestaurantStep3Fragment fragment;

    public CuisineClickHandler(CreateRestaurantStep3Fragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object viewArg, Object itemArg, Object positionArg) {
        View view = (View) viewArg;
        CuisineResModel model = (CuisineResModel) itemArg;
        int position = ((Number) positionArg).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(model, "item");
        // Only taps on clMain count; taps on other child views leave the selection unchanged.
        if (view.getId() == R.id.clMain) {
            // Flipping rather than setting lets a second tap deselect: false becomes true, then
            // false again.
            model.setSelected(!model.isSelected());
            BaseFragment fragment = this.fragment;
            int defaultIndex = CreateRestaurantStep3Fragment.DEFAULT_INDEX;
            RecyclerView.Adapter adapter = ((RecyclerLayoutBinding) fragment.getBinding()).recyclerList.getAdapter();
            // notifyItemChanged rebinds just this row; with no adapter attached, the model still
            // changes but nothing is redrawn.
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }

        return Unit.INSTANCE;
    }
}
