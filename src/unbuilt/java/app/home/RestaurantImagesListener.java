package app.home;

/**
 * Single-method callback that receives a RestaurantImagesFrag and returns nothing.
 */
public interface RestaurantImagesListener {
    void onRestaurantImagesReady(RestaurantImagesFrag restaurantImagesFrag);
}
