package app.order.detail;

import ui.recycler.ScrollListener;

/**
 * Loads the next page only while the cursor is ahead of the loaded offset. The page arguments
 * themselves are ignored.
 */
public final class PageChangeHandler implements ScrollListener {
    public final OrderPendingFrag owner;

    public PageChangeHandler(OrderPendingFrag owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore(int page, int totalItems) {
        if (this.owner.nextCursor > this.owner.offset) {
            this.owner.fetchOrders();
        }
    }
}
