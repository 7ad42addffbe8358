/*
 * Supplies tab titles for a TabLayoutMediator: position 0 gets R.string.reviews_cap and position 1
 * gets R.string.like_restaurants. The eight shared instances differ only in kind, and the titles
 * depend only on position, so every instance titles tabs the same way.
 */
package app.profileedit;


import com.google.android.gms.tasks.Task;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.lorlavex.R;
import com.lorlavex.presentation.main.profilemodule.view.ProfileFrag;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.IOException;
import java.util.Objects;

public final class ProfileFunctions implements TabLayoutMediator.TabConfigurationStrategy {
    public static final ProfileFunctions CURSOR_NEXT;
    public static final ProfileFunctions FILE_PARSER;
    public static final ProfileFunctions LOCK_TIMEOUT;
    public static final ProfileFunctions MIN_SDK;
    public static final ProfileFunctions ROW_EXISTS;
    public static final ProfileFunctions ROW_STREAM;
    public static final ProfileFunctions SPARE_SEVEN;
    public static final ProfileFunctions SPARE_SIX;
    /**
     * Tag fixed per instance by the static initializer, 0 to 7 in the order of the static block.
     */
    public final int kind;

    static {
        MIN_SDK = new ProfileFunctions(0);
        LOCK_TIMEOUT = new ProfileFunctions(1);
        CURSOR_NEXT = new ProfileFunctions(2);
        ROW_EXISTS = new ProfileFunctions(3);
        ROW_STREAM = new ProfileFunctions(4);
        FILE_PARSER = new ProfileFunctions(5);
        SPARE_SIX = new ProfileFunctions(6);
        SPARE_SEVEN = new ProfileFunctions(7);
    }

    public ProfileFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int defaultCode = ProfileFrag.DEFAULT_CODE;
        int textRes;
        // Any position other than 0 or 1 returns early, leaving that tab's text as it was; e.g. a
        // third tab at position 2 gets no title here.
        if (position != 0) {
            if (position != 1) {
                return;
            }
            textRes = R.string.like_restaurants;
        } else {
            textRes = R.string.reviews_cap;
        }
        tab.setText(textRes);
    }

}
