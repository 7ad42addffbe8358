/*
 * Row click handler for the day list. A tap on the row's clMain view flips that day's selected
 * flag and refreshes only that row. It changes the shared CuisineResModel objects that
 * DayPickerClickListener reads later on submit.
 */
package app.restaurant.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonListBinding2;

import com.lorlavex.R;
import com.lorlavex.core.domain.CuisineResModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class DaySelectionToggleAction extends Lambda implements Function3 {
    public final ButtonListBinding2 binding;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        CuisineResModel item = (CuisineResModel) o1;
        int pos = ((Number) o2).intValue();
        // Clicks on other views in the row change nothing but still return Unit.
        if (view.getId() == R.id.clMain) {
            item.setSelected(!item.isSelected());
            RecyclerView.Adapter adapter = binding.itemList.getAdapter();
            if (adapter != null) {
                // Rebinds only this position so that the row shows the new flag. Skipped when no
                // adapter is attached.
                adapter.notifyItemChanged(pos);
            }
        }
        return Unit.INSTANCE;
    }

    public DaySelectionToggleAction(ButtonListBinding2 binding) {
        super(3);
        this.binding = binding;
    }
}
