// Stand-in for the Places SDK's AutocompleteActivity (not served here): a plain search screen. The
// user types a name or an address; the platform Geocoder lists the matches; the one the user taps
// comes back as a Place (RESULT_OK). When no geocoder is available the typed text itself can be
// picked, without coordinates. A geocoder failure ends with RESULT_ERROR and its status.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    private final List<Place> matches = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setSingleLine(true);
        query.setHint(android.R.string.search_go);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A search runs only when the keyboard's search action is sent, unlike the SDK's widget,
        // which updates its predictions as the user types.
        query.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString().trim());
            return true;
        });
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(matches.get(position)));
        root.addView(query, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    /** Lists the places the geocoder finds for the text (or the text itself without a geocoder). */
    void search(String text) {
        matches.clear();
        if (!text.isEmpty()) {
            if (Geocoder.isPresent()) {
                try {
                    // Matches come from the platform Geocoder, capped at five, rather than from
                    // the Places service's autocomplete predictions.
                    List<Address> found = new Geocoder(this, Locale.getDefault()).getFromLocationName(text, 5);
                    if (found != null) {
                        for (Address address : found) {
                            matches.add(toPlace(text, address));
                        }
                    }
                } catch (IOException e) {
                    Intent data = new Intent().putExtra(Autocomplete.EXTRA_STATUS, new Status(7, e.getMessage()));
                    setResult(RESULT_ERROR, data);
                    finish();
                    return;
                }
            } else {
                matches.add(new Place(placeId(text, null), text, text, null, null));
            }
        }
        adapter.clear();
        for (Place place : matches) {
            adapter.add(place.getName() + (place.getAddress() != null ? "\n" + place.getAddress() : ""));
        }
    }

    void pick(Place place) {
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        finish();
    }

    private static Place toPlace(String text, Address address) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (line.length() > 0) {
                line.append(", ");
            }
            line.append(address.getAddressLine(i));
        }
        LatLng latLng = address.hasLatitude() && address.hasLongitude()
                ? new LatLng(address.getLatitude(), address.getLongitude()) : null;
        String name = address.getFeatureName() != null ? address.getFeatureName() : text;
        String full = line.length() > 0 ? line.toString() : text;
        return new Place(placeId(full, latLng), name, full, address.getPhone(), latLng);
    }

    /**
     * The ID is a hash of the text and the coordinates, so it is not a Google place ID that the
     * Places API could look up.
     */
    private static String placeId(String text, LatLng latLng) {
        String key = text + (latLng == null ? "" : "@" + latLng.latitude + "," + latLng.longitude);
        return "standin_" + Integer.toHexString(key.hashCode());
    }
}
