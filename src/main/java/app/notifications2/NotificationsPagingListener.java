/*
 * Scroll listener for endless loading of notifications: on each load-more event it asks the
 * fragment for another page until the offset reaches the reported total.
 */
package app.notifications2;

import ui.recycler.ScrollListener;

public final class NotificationsPagingListener implements ScrollListener {
    public final NotificationsListFragment fragment;

    public NotificationsPagingListener(NotificationsListFragment notificationsListFragment) {
        this.fragment = notificationsListFragment;
    }

    @Override
    public void onLoadMore(int i, int i2) {
        NotificationsListFragment notificationsListFragment = this.fragment;
        // Request the next page while the total exceeds the current offset
        if (notificationsListFragment.getCountCount() > notificationsListFragment.getPageOffset()) {
            notificationsListFragment.fetchNotifications();
        }
    }
}
