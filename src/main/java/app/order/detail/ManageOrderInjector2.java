/*
 * Entry point in the activity component through which a ManageOrderAct receives its injected
 * dependencies.
 */
package app.order.detail;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.ordermodule.view.ManageOrderAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ManageOrderInjector2 {
    void inject(ManageOrderAct manageOrderAct);
}
