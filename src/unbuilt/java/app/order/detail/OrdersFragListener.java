package app.order.detail;

import com.lorlavex.presentation.main.ordermodule.view.OrdersFrag;

/**
 * Hands an OrdersFrag instance to the implementer, which decides what to do with it.
 */
public interface OrdersFragListener {
    void onOrdersFragReady(OrdersFrag ordersFrag);
}
