package app.styles;

import java.util.HashMap;

public final class AttrMapFiller {

    // Each name is put with the number passed right before it
    @SuppressWarnings("unchecked")
    public static void putEntries(int v0,
                           HashMap map,
                           String e0, int v1,
                           String e1, int v2,
                           String e2, int v3,
                           String e3) {
        // A repeated name keeps only the last value put, as HashMap replaces it.
        map.put(e0, v0);
        map.put(e1, v1);
        map.put(e2, v2);
        map.put(e3, v3);
    }
}
