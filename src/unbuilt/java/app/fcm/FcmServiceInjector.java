package app.fcm;

import com.lorlavex.framework.background.service.fcm.FcmService;

/**
 * Implemented by the generated component to inject dependencies into the FCM service.
 */
public interface FcmServiceInjector {
  void inject(FcmService fcmService);
}
