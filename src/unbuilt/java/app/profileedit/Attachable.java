package app.profileedit;

/**
 * Lets the implementer receive a RestaurantFragment.
 */
public interface Attachable {
    void attachListener(RestaurantFragment listener);
}
