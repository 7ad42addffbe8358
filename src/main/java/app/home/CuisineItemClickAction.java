/*
 * A Kotlin three-argument lambda called with the clicked view, its CuisineResModel and the adapter
 * position; it ignores taps on any view other than the row root clMain.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.CuisineResModel;

import app.databinding.HomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Row click of the cuisines in discover's filter sheet (ClickDispatcher builds it): a tap on the
 * row toggles the cuisine and redraws that row.
 */
public final class CuisineItemClickAction extends Lambda<Unit> implements Function3<Object, Object, Object, Unit> {
    public final HomeBinding binding;

    public CuisineItemClickAction(HomeBinding binding) {
        super(3);
        this.binding = binding;
    }

    @Override
    public Unit invoke(Object clicked, Object cuisine, Object index) {
        View view = (View) clicked;
        CuisineResModel item = (CuisineResModel) cuisine;
        // Reading through Number accepts a boxed Integer or Long.
        int position = ((Number) index).intValue();
        // A null view or item throws here, as Kotlin's non-null parameters require.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        if (view.getId() == R.id.clMain) {
            item.setSelected(!item.isSelected());
            // Only that position is redrawn, so other rows keep their state; with no adapter set,
            // the flag still flips but nothing is redrawn.
            RecyclerView.Adapter adapter = this.binding.rvCuisines.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }
        return Unit.INSTANCE;
    }
}
