/*
 * Reacts to bottom-navigation changes in DashboardAct, and is passed the DashboardAct when
 * created. For the profile, orders and rewards destinations it records the tab in pendingTab as 4,
 * 2 and 3. The next step depends on the saved auth token. Profile with a token loads the profile.
 * For any of the three tabs, a missing token sends the user to actionLoginRequired and runs that
 * tab's action through checkConnectivityThen. Every other destination is ignored.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.lorlavex.R;
import com.lorlavex.presentation.main.homemodule.view.DashboardAct;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {

    public final DashboardAct dashboard;

    public NavDestinationListener(DashboardAct dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        int defaultValue = DashboardAct.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dashboard, "this$0");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Function0 callback;
        switch (destination.getId()) {
            case R.id.actionProfile:
                dashboard.pendingTab = 4;
                // A token counts as present only when it is neither null nor empty. For example,
                // "" on the profile tab still leads to the login-required screen.
                if (dashboard.getPrefs().getAuthToken() != null && !Intrinsics.areEqual(dashboard.getPrefs().getAuthToken(), "")) {
                    dashboard.getViewModel().getProfile();
                } else {
                    dashboard.getNavController().navigate(R.id.actionLoginRequired, null, null);
                    callback = new DashboardStartAction(dashboard);
                    dashboard.checkConnectivityThen(callback);
                }

                return;
            case R.id.actionOrders:
                dashboard.pendingTab = 2;
                // With a token the orders tab needs nothing more; pendingTab is already 2.
                if (dashboard.getPrefs().getAuthToken() != null && !Intrinsics.areEqual(dashboard.getPrefs().getAuthToken(), "")) {
                    return;
                }
                dashboard.getNavController().navigate(R.id.actionLoginRequired, null, null);
                callback = new DashboardInitAction(dashboard);
                dashboard.checkConnectivityThen(callback);
                return;
            case R.id.actionRewards:
                dashboard.pendingTab = 3;

                if (dashboard.getPrefs().getAuthToken() != null && !Intrinsics.areEqual(dashboard.getPrefs().getAuthToken(), "")) {
                    return;
                }
                // Same as the orders case, but it records 3 and hands DashboardRefreshAction to
                // checkConnectivityThen.
                dashboard.getNavController().navigate(R.id.actionLoginRequired, null, null);
                callback = new DashboardRefreshAction(dashboard);
                dashboard.checkConnectivityThen(callback);
                return;
            default:
                return;
        }
    }
}
