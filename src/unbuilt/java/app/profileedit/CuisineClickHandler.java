package app.profileedit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BsdListviewBinding;

import c0.p0_2;

import com.lorlavex.R;
import com.lorlavex.core.domain.CuisineResModel;

/**
 * Row click handler for cuisines. A tap on clMain toggles the item and redraws only its row. Other
 * view ids are ignored, and there is no single-select rule here.
 */
public final class CuisineClickHandler extends di.m_2 implements ci.q_2 {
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
        p0_2.f(view2, "view");
        p0_2.f(item, "item");
        if (view2.getId() == R.id.clMain) {
            item.setSelected(!item.isSelected());
            RecyclerView.Adapter adapter = this.binding.rvList.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }
        return sh.x_2.a;
    }
}
