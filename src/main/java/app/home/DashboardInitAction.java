package app.home;

import com.lorlavex.presentation.main.homemodule.view.DashboardAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The sign-in prompt's action when the orders tab needs a session (NavDestinationListener): it starts
 * the dashboard's Google sign-in.
 */
public final class DashboardInitAction extends Lambda<Unit> implements Function0<Unit> {
    public final DashboardAct dashboard;

    public DashboardInitAction(DashboardAct dashboard) {
        super(0);
        this.dashboard = dashboard;
    }

    @Override
    public Unit invoke() {
        DashboardAct.Companion.startGoogleSignIn(dashboard);
        return Unit.INSTANCE;
    }
}
