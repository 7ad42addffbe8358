/*
 * Context-available listener that injects its owning notifications activity through the activity
 * component. The owner's injected flag ensures this happens only on the first call.
 */
package app.notifications2;

import android.content.Context;

import com.lorlavex.presentation.main.notificationsmodule.view.NotificationsActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class NotificationsActivityContextListener implements OnContextAvailableListener {

    public final HiltActivityBase owner;

    @Override
    public void onContextAvailable(Context context) {
        HiltActivityBase activity = owner;
        if (!activity.injected) {
            activity.injected = true;
            ((NotificationsActivityInjector) activity.generatedComponent()).inject((NotificationsActivity) activity);
        }
    }

    public NotificationsActivityContextListener(HiltActivityBase activity) {
        this.owner = activity;
    }
}
