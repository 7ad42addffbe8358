/*
 * Declares a Hilt entry point in the fragment component whose one method takes a
 * RestaurantRedirectionFrag.
 */
package app.order.detail;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderListCallback {
    void onOrderSelected(RestaurantRedirectionFrag restaurantRedirectionFrag);
}
