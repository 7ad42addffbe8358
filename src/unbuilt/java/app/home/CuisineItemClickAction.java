package app.home;

// Row click of the discover filter sheet's cuisine list (ClickDispatcher case 9): a tap on the row
// body toggles the cuisine and redraws that row, as the other cuisine lists do.

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeBinding;
import com.lorlavex.R;
import com.lorlavex.core.domain.CuisineResModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CuisineItemClickAction extends Lambda implements Function3 {
    public final HomeBinding binding;

    public CuisineItemClickAction(HomeBinding binding) {
        super(3);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object viewArg, Object itemArg, Object positionArg) {
        View view = (View) viewArg;
        CuisineResModel item = (CuisineResModel) itemArg;
        int position = ((Number) positionArg).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        if (view.getId() == R.id.clMain) {
            item.setSelected(!item.isSelected());
            RecyclerView.Adapter adapter = this.binding.rvCuisines.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }
        return Unit.INSTANCE;
    }
}
