/*
 * Hilt entry point on the fragment component, used by the fragment base to inject a
 * NotificationsListFragment.
 */
package app.notifications2;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
  void inject(NotificationsListFragment fragment);
}
