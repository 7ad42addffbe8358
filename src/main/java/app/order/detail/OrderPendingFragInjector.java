/*
 * Entry point in the fragment component that injects an OrderPendingFrag;
 * OrderPendingHiltBase.inject calls it.
 */
package app.order.detail;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderPendingFragInjector {
    void inject(OrderPendingFrag orderPendingFragment);
}
