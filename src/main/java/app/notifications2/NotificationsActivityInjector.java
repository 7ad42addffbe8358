/*
 * Hilt entry point on the activity component, used by the activity base's context listener to
 * inject NotificationsActivity.
 */
package app.notifications2;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.notificationsmodule.view.NotificationsActivity;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationsActivityInjector {
  void inject(NotificationsActivity activity);
}
