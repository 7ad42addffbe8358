package app.home;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorlavex.R;

/**
 * Tab titles of the home pager (instanceZero: for you, discover) and of the notifications pager
 * (INSTANCE: all, unread, order; NotificationsActivity.updateTabTitles may change them later).
 */
public final class HomeTabHelper implements TabLayoutMediator.TabConfigurationStrategy {
    public static final HomeTabHelper instanceZero = new HomeTabHelper(0);
    public static final HomeTabHelper INSTANCE = new HomeTabHelper(1);

    public final int kind;

    public HomeTabHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        int[] titles = kind == 0
                ? new int[]{R.string.home_tab_for_you, R.string.home_tab_discover}
                : new int[]{R.string.notifications_tab_all, R.string.notifications_tab_unread, R.string.notifications_tab_order};
        if (position < titles.length) {
            tab.setText(titles[position]);
        }
    }
}
