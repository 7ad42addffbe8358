/*
 * Pages the order list by asking the fragment for more orders once a scroll reaches the bottom.
 */
package app.order.detail;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class OrderListScrollListener extends RecyclerView.OnScrollListener {
    public final OrderPendingFragment fragment;

    public OrderListScrollListener(OrderPendingFragment orderPendingFragment) {
        super();
        this.fragment = orderPendingFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // canScrollVertically(1) is false at the bottom; dy != 0 skips the zero-delta callbacks
        // sent after layout changes.
        if (!recyclerView.canScrollVertically(1) && dy != 0) {
            OrderPendingFragment orderPendingFragment = this.fragment;
            // For example, nextPageToken 3 with pageOffset 2 loads again, while equal values load
            // nothing; false is passed here, true on tab selection.
            if (orderPendingFragment.nextPageToken > orderPendingFragment.pageOffset) {
                orderPendingFragment.loadOrders(false);
            }
        }
    }
}
