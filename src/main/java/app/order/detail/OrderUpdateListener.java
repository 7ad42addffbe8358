/*
 * Hilt entry point installed in the fragment component; its single method takes an
 * OrderDetailFragment.
 */
package app.order.detail;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderUpdateListener {
    void onOrderUpdated(OrderDetailFragment host);
}
