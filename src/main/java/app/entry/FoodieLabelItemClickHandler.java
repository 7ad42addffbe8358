/*
 * Handles taps in the foodie label list. A tap on a row's clMain view flips that label's selected
 * flag and asks the list adapter to rebind that one position; taps on any other view are ignored.
 */
package app.entry;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.vm.BaseFragment;

import com.lorlavex.core.domain.FoodieLabelResModel;

import app.databinding.RecyclerBinding2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class FoodieLabelItemClickHandler extends Lambda implements Function3 {
    public final FoodieLabelsStepFragment fragment;

    @Override
    public Object invoke(Object viewArg, Object itemArg, Object positionArg) {
        View view = (View) viewArg;
        FoodieLabelResModel item = (FoodieLabelResModel) itemArg;
        // The position arrives boxed as a Number and must be the row's adapter position, because
        // it goes straight to notifyItemChanged.
        int position = ((Number) positionArg).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        if (view.getId() == com.lorlavex.R.id.clMain) {
            // Toggle the selection and redraw only the tapped row
            item.setSelected(!item.isSelected());
            BaseFragment baseFragment = this.fragment;
            int noValue = FoodieLabelsStepFragment.NO_VALUE;
            RecyclerView.Adapter adapter = ((RecyclerBinding2) baseFragment.getBinding()).recyclerView.getAdapter();
            // If no adapter is attached yet, the flag still flips but nothing is redrawn.
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }
        return Unit.INSTANCE;
    }

    public FoodieLabelItemClickHandler(FoodieLabelsStepFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}
