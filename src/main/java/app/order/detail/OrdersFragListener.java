/*
 * Declares a Hilt entry point, installed in the fragment component, whose one method takes an
 * OrdersFrag.
 */
package app.order.detail;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.lorlavex.presentation.main.ordermodule.view.OrdersFrag;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface OrdersFragListener {
    void onOrdersFragReady(OrdersFrag ordersFrag);
}
