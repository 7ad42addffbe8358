package app.home;

<<<<<<< HEAD
// Row click of the discover filter sheet's cuisine list (ClickDispatcher case 9): a tap on the row
// body toggles the cuisine and redraws that row, as the other cuisine lists do.

=======
>>>>>>> screens1b
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

<<<<<<< HEAD
import app.databinding.HomeBinding;
import com.lorlavex.R;
import com.lorlavex.core.domain.CuisineResModel;

=======
import com.lorlavex.R;
import com.lorlavex.core.domain.CuisineResModel;

import app.databinding.HomeBinding;
>>>>>>> screens1b
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

<<<<<<< HEAD
public final class CuisineItemClickAction extends Lambda implements Function3 {
=======
/**
 * Row click of the cuisines in discover's filter sheet (ClickDispatcher builds it): a tap on the
 * row toggles the cuisine and redraws that row.
 */
public final class CuisineItemClickAction extends Lambda<Unit> implements Function3<Object, Object, Object, Unit> {
>>>>>>> screens1b
    public final HomeBinding binding;

    public CuisineItemClickAction(HomeBinding binding) {
        super(3);
        this.binding = binding;
    }

    @Override
<<<<<<< HEAD
    public Object invoke(Object viewArg, Object itemArg, Object positionArg) {
        View view = (View) viewArg;
        CuisineResModel item = (CuisineResModel) itemArg;
        int position = ((Number) positionArg).intValue();
=======
    public Unit invoke(Object clicked, Object cuisine, Object index) {
        View view = (View) clicked;
        CuisineResModel item = (CuisineResModel) cuisine;
        int position = ((Number) index).intValue();
>>>>>>> screens1b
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
