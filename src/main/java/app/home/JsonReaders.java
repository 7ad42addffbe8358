/*
 * Holds a helper that reads the next JSON property name and rejects null.
 */
package app.home;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

public final class JsonReaders {
    /**
     * The reader must be positioned at a name, and an IOException from the reader propagates to
     * the caller.
     */
    public static String readName(JsonReader reader) throws IOException {
        String name = reader.nextName();
        // A null name throws NullPointerException rather than being returned.
        Objects.requireNonNull(name);
        return name;
    }
}
