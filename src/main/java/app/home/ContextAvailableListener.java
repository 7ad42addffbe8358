/*
 * Runs dependency injection once for a HiltBaseFragment, as soon as the host reports a context. It
 * casts the generated component to DashboardListener and hands the instance to onDashboardReady as
 * a DashboardAct.
 */
package app.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorlavex.presentation.main.homemodule.view.DashboardAct;

public class ContextAvailableListener implements OnContextAvailableListener {

    public final HiltBaseFragment fragment;

    public ContextAvailableListener(HiltBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBaseFragment baseFragment = fragment;
        HiltBaseFragment baseFragment2;
        // The flag is set before injecting, so a later context callback on the same instance skips
        // injection. Both casts throw ClassCastException unless the component is a
        // DashboardListener and the instance is a DashboardAct.
        if (!baseFragment.injected) {
            baseFragment.injected = true;
            baseFragment2 = baseFragment;
            ((DashboardListener) baseFragment2.generatedComponent()).onDashboardReady((DashboardAct) baseFragment2);
        }
    }
}
