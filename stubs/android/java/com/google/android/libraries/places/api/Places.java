// Stand-in for the Places SDK's Places (com.google.android.libraries.places, not served here): it
// only records the key the app starts it with; the stand-in AutocompleteActivity finds places with
// the platform Geocoder instead of the Places service.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Places must be initialized with an API key.");
        }
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}
