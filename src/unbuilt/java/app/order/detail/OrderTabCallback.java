package app.order.detail;

/**
 * Passes the OrderPendingFragment whose tab is shown to the implementer.
 */
public interface OrderTabCallback {
    void onOrderTabShown(OrderPendingFragment orderPendingFragment);
}
