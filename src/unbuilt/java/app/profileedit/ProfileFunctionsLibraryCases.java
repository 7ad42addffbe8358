package app.profileedit;

import com.google.android.gms.tasks.Task;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

/**
 * Library cases R8 merged into ProfileFunctions (a datatransport file-and-contents JSON reader, its
 * SQLite cursor step and lock timeout, a Firebase min-SDK user-agent, a task continuation and a
 * component registrar): they implement the libraries' obfuscated interfaces and read their
 * internal fields, so they do not compile against the real libraries. Moved verbatim; left out of
 * the build (README, "Left out of the build"). ProfileFunctions keeps the app's profile tab titles.
 */
public final class ProfileFunctionsLibraryCases implements ba.o_2.b_2, qe.f_2.a_2, ie.a_2.a_3,
        qd.a_2.a_3, vb.c_2 {
    public final int kind;

    public ProfileFunctionsLibraryCases(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(JsonReader reader) throws IOException {
        switch (this.kind) {
            // Kind 5 reads an object that needs both "filename" and "contents". Unknown keys are
            // skipped, and a duplicate key keeps the last value.
            case 5: {
                be.a_2 encoder = qd.a_2.a;
                reader.beginObject();
                String filename = null;
                byte[] contents = null;
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    Objects.requireNonNull(name);
                    if (!name.equals("filename")) {
                        if (!name.equals("contents")) {
                            reader.skipValue();
                            continue;
                        }
                        // Flag 2 is Base64.NO_WRAP. Malformed input makes decode throw
                        // IllegalArgumentException.
                        contents = Base64.decode(reader.nextString(), 2);
                        Objects.requireNonNull(contents, "Null contents");
                        continue;
                    }
                    filename = reader.nextString();
                    Objects.requireNonNull(filename, "Null filename");
                }
                reader.endObject();
                String missing;
                // Missing fields are collected so one exception names them all, for example
                // "Missing required properties: filename contents".
                if (filename == null) {
                    missing = " filename";
                } else {
                    missing = "";
                }
                if (contents == null) {
                    missing = l.f_2.a(missing, " contents");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(l.f_2.a("Missing required properties:", missing));
                }
                return new pd.f_2(filename, contents, null);
            }
            default:
                return qd.a_2.a(reader);
        }
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            // Kind 1 never returns a value. It always throws the lock timeout error, wrapping the
            // given cause.
            case 1: {
                Throwable th = (Throwable) input;
                r9.b_2 encoding = ba.o_2.M1;
                throw new ca.a_2("Timed out while trying to acquire the lock.", th);
            }
            default:
                // Every kind except 1 advances the cursor and reports whether a row was there.
                return Boolean.valueOf(((Cursor) input).moveToNext());
        }
    }

    @Override
    public String b(Object object) {
        ApplicationInfo applicationInfo = ((Context) object).getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices get "".
        return applicationInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(applicationInfo.minSdkVersion)
                : "";
    }

    @Override
    public Object then(Task task) {
        Object registry = oe.k_2.c;
        return -1;
    }

    @Override
    public void f(ie.b_2 provider) {
        ie.a_2.a_3<Object> handler = id.r_2.c;
    }
}
