package app.profileedit;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * Library cases R8 merged into SelectorFunctions (datatransport's SQLite row readers, a crash
 * report serializer, a JSON reader and a Firebase target-SDK user-agent): they implement the
 * libraries' obfuscated interfaces and read their internal fields, so they do not compile against
 * the real libraries. Moved verbatim; left out of the build (README, "Left out of the build").
 * SelectorFunctions keeps the app's profile tab titles.
 */
public final class SelectorFunctionsLibraryCases implements ba.o_2.b_2, qe.f_2.a_2, qd.a_2.a_3, r9.e_2 {
    public final int kind;

    public SelectorFunctionsLibraryCases(int kind) {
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

}
