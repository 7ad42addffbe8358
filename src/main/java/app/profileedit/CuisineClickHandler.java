/*
 * Row click callback for the cuisine list, called with the clicked view, its CuisineResModel and
 * its position. A click on the row's clMain view flips the item's selected flag and redraws only
 * that row through the adapter of binding.rvList.
 */
package app.profileedit;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BsdListviewBinding;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.R;
import com.lorlavex.core.domain.CuisineResModel;

public final class CuisineClickHandler extends Lambda implements Function3 {
    public final BsdListviewBinding binding;

    public CuisineClickHandler(BsdListviewBinding binding) {
        super(3);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object clicked, Object cuisine, Object index) {
        View view2 = (View) clicked;
        CuisineResModel item = (CuisineResModel) cuisine;
        int position = ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(view2, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        // Clicks on any other view id change nothing; the method still returns Unit, as Function3
        // requires.
        if (view2.getId() == R.id.clMain) {
            item.setSelected(!item.isSelected());
            RecyclerView.Adapter adapter = this.binding.rvList.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }
        return Unit.INSTANCE;
    }
}
