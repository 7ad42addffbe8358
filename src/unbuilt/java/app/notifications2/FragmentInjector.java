package app.notifications2;

/**
 * Implemented by the generated component to inject dependencies into the notifications list
 * fragment.
 */
public interface FragmentInjector {
  void inject(NotificationsListFragment fragment);
}
