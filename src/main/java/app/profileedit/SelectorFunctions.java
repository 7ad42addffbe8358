/*
 * Supplies the tab title for a TabLayoutMediator, setting R.string.reviews_cap on the tab at
 * position 0 and leaving every other tab untouched. The shared instances differ only in kind, and
 * the title depends only on position, so all of them behave alike; getTabConfigurator hands out
 * FOURTH.
 */
package app.profileedit;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import com.lorlavex.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class SelectorFunctions implements TabLayoutMediator.TabConfigurationStrategy {
    public static final SelectorFunctions ALT_READER;
    public static final SelectorFunctions FOURTH;
    public static final SelectorFunctions HAS_ROWS;
    public static final SelectorFunctions ROW_ID;
    public static final SelectorFunctions SERIALIZED_BYTES;
    public static final SelectorFunctions SEVENTH;
    public static final SelectorFunctions SIXTH;
    /**
     * Tag fixed per instance by the static initializer.
     */
    public final int kind;

    static {
        SERIALIZED_BYTES = new SelectorFunctions(0);
        ROW_ID = new SelectorFunctions(2);
        HAS_ROWS = new SelectorFunctions(3);
        FOURTH = new SelectorFunctions(4);
        ALT_READER = new SelectorFunctions(5);
        SIXTH = new SelectorFunctions(6);
        SEVENTH = new SelectorFunctions(7);
    }

    public SelectorFunctions(int kind) {
        this.kind = kind;
    }

    /** The tab titles of another user's profile (ProfileEditFrag): its reviews tab. */
    public static SelectorFunctions getTabConfigurator() {
        return FOURTH;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int defaultTab = ProfileEditFrag.DEFAULT_FLAGS;
        // Example: with two tabs, position 1 keeps whatever text it had, since only position 0 is
        // titled.
        if (position == 0) {
            tab.setText(R.string.reviews_cap);
        }
    }
}
