package app.notifications2;

import com.lorlavex.presentation.main.notificationsmodule.view.NotificationsActivity;

/**
 * Implemented by the generated component to inject dependencies into the notifications activity.
 */
public interface NotificationsActivityInjector {
  void inject(NotificationsActivity activity);
}
