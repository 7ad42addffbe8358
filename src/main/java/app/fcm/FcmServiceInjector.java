/*
 * Hilt entry point on the service component, through which the messaging service base injects an
 * FcmService.
 */
package app.fcm;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;

import com.lorlavex.framework.background.service.fcm.FcmService;

@EntryPoint
@InstallIn(ServiceComponent.class)
public interface FcmServiceInjector {
  void inject(FcmService fcmService);
}
