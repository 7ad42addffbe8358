/*
 * Keeps one process-wide custom-tabs client and session in static fields so URLs can be
 * prefetched. When the service connects, the client is stored and warmed up and a session is
 * created. mayLaunchUrl creates a session on demand if there is none, then hints the URL to the
 * service. Every RemoteException is swallowed, so a missing or failed connection just means no
 * prefetch.
 */
package app.login;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

import customtabs.TabsCallbackWrapper;
import customtabs.TabsClient;
import customtabs.TabsServiceConnection;
import customtabsaidl.TabsCallback;
import customtabsaidl.TabsService;
import tabsession.TabsSession;

public class CustomTabsPrefetcher extends TabsServiceConnection {
  public static TabsClient customTabsClient;
  public static TabsSession session;

  public static void mayLaunchUrl(Uri uri) {
    // With no connected client, bindSession does nothing, and the call then skips the prefetch.
    if (session == null) bindSession();
    TabsSession session = CustomTabsPrefetcher.session;
    if (session != null) {
      Bundle bundle = session.createBundle(null);
      // The service is told about a single URI with no alternatives list.
      try {
        ((TabsService) session.service).mayLaunchUrl((TabsCallback) session.callback, uri, bundle, null);
      } catch (RemoteException unused) {
      }
    }
  }

  public static void bindSession() {
    // Runs only while no session exists and a client is known, so repeated calls keep the first
    // session.
    if (session == null && customTabsClient != null) {
      TabsClient client = customTabsClient;
      Objects.requireNonNull(client);
      TabsCallbackWrapper callback = new TabsCallbackWrapper(client);
      TabsSession newSession = null;
      try {
        // If newSession returns false or throws, session stays null, so a later mayLaunchUrl tries
        // again.
        if (client.service.newSession(callback)) {
          newSession = new TabsSession(client.service, callback, client.componentName, null);
        }
      } catch (RemoteException unused) {
      }
      session = newSession;
    }
  }

  @Override
  public void onCustomTabsServiceConnected(ComponentName componentName, TabsClient client) {
    customTabsClient = client;
    Objects.requireNonNull(client);
    try {
      // Warmup is requested with flags 0 before the session is bound.
      client.service.warmup(0L);
    } catch (RemoteException unused) {
    }
    CustomTabsPrefetcher.bindSession();
  }

  @Override
  public void onServiceDisconnected(ComponentName componentName) {
  }
}
