package app.order.detail;

/**
 * Passes a RestaurantRedirectionFrag to the implementer when an order is selected.
 */
public interface OrderListCallback {
    void onOrderSelected(RestaurantRedirectionFrag restaurantRedirectionFrag);
}
