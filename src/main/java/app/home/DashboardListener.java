package app.home;

import com.lorlavex.presentation.main.homemodule.view.DashboardAct;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Injection entry point the generated activity component is cast to for DashboardAct.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface DashboardListener {
    void onDashboardReady(DashboardAct dashboardAct);
}
