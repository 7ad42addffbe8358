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

/**
 * Shared implementation of several callback interfaces. kind chooses the behaviour only in the
 * methods that switch on it, and the other methods ignore it.
 */
public final class SelectorFunctions implements TabLayoutMediator.TabConfigurationStrategy, ba.o_2.b_2, qe.f_2.a_2, qd.a_2.a_3, r9.e_2 {
    public static final SelectorFunctions ALT_READER;
    public static final SelectorFunctions FOURTH;
    public static final SelectorFunctions HAS_ROWS;
    public static final SelectorFunctions ROW_ID;
    public static final SelectorFunctions SERIALIZED_BYTES;
    public static final SelectorFunctions SEVENTH;
    public static final SelectorFunctions SIXTH;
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

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 2: {
                Cursor cursor = (Cursor) input;
                r9.b_2 encoding = ba.o_2.M1;
                // Reads the first column of the next row as a long, or returns 0 when there is no
                // row.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            case 3: {
                Cursor cursor = (Cursor) input;
                r9.b_2 encoding = ba.o_2.M1;
                // Checks the row count without moving the cursor.
                return Boolean.valueOf(cursor.getCount() > 0);
            }
            default: {
                // Every kind except 2 and 3 lands here, and the input must be a pe.b_2 report,
                // serialized to bytes.
                pe.b_2 report = (pe.b_2) input;
                Objects.requireNonNull(report);
                ee.g_2 encoder = oe.w_2.a;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.a(report, byteArrayOutputStream);
                } catch (IOException e) {
                    // writing to an in-memory stream; ignored
                }
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    @Override
    public String b(Object object) {
        ApplicationInfo applicationInfo = ((Context) object).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public Object a(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 5:
                return qd.a_2.d(jsonReader);
            default:
                return qd.a_2.a(jsonReader);
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int defaultTab = TabFilterTarget.DEFAULT_TAB;
        if (position == 0) {
            tab.a(R.string.reviews_cap);
        }
    }
}
