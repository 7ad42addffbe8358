package app.order.detail;

/**
 * Receives the host activity when an order update is reported.
 */
public interface OrderUpdateListener {
    void onOrderUpdated(OrderHostActivity host);
}
