/*
 * Hilt base for a Firebase messaging service. It builds one service component lazily and injects
 * the service into itself once, in onCreate, before the superclass's onCreate runs.
 */
package app.fcm;

import com.lorlavex.framework.background.service.fcm.FcmService;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFcmService extends FirebaseMessagingService implements GeneratedComponentManager {
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read lets later calls skip the lock, and the second
    // null check stops two threads from each building a component.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag is set before injecting, so a repeated onCreate on the same instance never injects
    // twice; the cast requires the concrete subclass to be an FcmService.
    if (!injected) {
      injected = true;
      ((FcmServiceInjector) generatedComponent()).inject((FcmService) this);
    }
    super.onCreate();
  }
}
