/*
 * Drops app events whose names the fetched app settings mark as deprecated. loadDeprecatedEvents
 * parses the restrictive-data JSON of the settings for the current application id. Events flagged
 * is_deprecated_event go into the shared name set, and all others become DeprecatedEventConfig
 * entries that list their deprecated parameter names. filterDeprecatedEvents then removes matching
 * events from a caller's list in place, but only while the static enabled flag is true, so loading
 * has to happen first for filtering to remove anything. Both methods run under the crash shield,
 * which skips the call once the class or instance is marked as crashing.
 */
package app.analytics;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEvent;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeprecatedEventFilter {
    /**
     * Gate for filterDeprecatedEvents; while it is false, the list passed in is left untouched.
     */
    public static boolean enabled;
    public static final DeprecatedEventFilter instance = new DeprecatedEventFilter();
    /**
     * Events that are kept but carry deprecated parameters; cleared and rebuilt on each load that
     * finds non-empty settings JSON.
     */
    public static final List<DeprecatedEventConfig> deprecatedEvents = new ArrayList<>();
    /**
     * Names of whole events to drop; loadDeprecatedEvents only ever adds to this set.
     */
    public static final Set<String> deprecatedEventNames = new HashSet<>();

    public static final void filterDeprecatedEvents(List<AppEvent> events) {
        if (CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter.class)) {
            return;
        }

        try {
            if (!enabled) {
                return;
            }

            // Removal goes through the iterator, so the list can change during the walk without a
            // ConcurrentModificationException; for example, events [a, b, a] with the name set {a}
            // leave [b].
            Iterator<AppEvent> eventsIterator = events.iterator();
            while (eventsIterator.hasNext()) {
                AppEvent event = eventsIterator.next();
                if (deprecatedEventNames.contains(event.getName())) {
                    eventsIterator.remove();
                }
            }
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, DeprecatedEventFilter.class);
        }
    }

    public final synchronized void loadDeprecatedEvents() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }

        try {
            String context = FacebookSdk.getApplicationId();
            FetchedAppSettings setting = FetchedAppSettingsManager.queryAppSettings(context, false);
            // With no settings returned, both collections keep whatever an earlier load put in
            // them.
            if (setting == null) {
                return;
            }
            String rawJson = setting.getRestrictiveDataSetting();

            if (rawJson != null && rawJson.length() > 0) {
                JSONObject json = new JSONObject(rawJson);
                deprecatedEvents.clear();

                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Each top-level key is an event name mapped to its config object;
                    // getJSONObject throws when the value is not an object, and the catch below
                    // then abandons the remaining keys silently.
                    JSONObject eventConfig = json.getJSONObject(key);
                    if (eventConfig != null) {
                        // A deprecated event is recorded by name only and gets no config entry,
                        // because the whole event is removed anyway.
                        if (eventConfig.optBoolean("is_deprecated_event")) {
                            deprecatedEventNames.add(key);
                            continue;
                        }
                        JSONArray deprecatedParams = eventConfig.optJSONArray("deprecated_param");
                        DeprecatedEventConfig config = new DeprecatedEventConfig(key, new ArrayList<>());
                        if (deprecatedParams != null) {
                            config.deprecatedParams = Utility.convertJSONArrayToList(deprecatedParams);
                        }
                        deprecatedEvents.add(config);
                    }
                }
            }
        } catch (Exception e) {
            // Unreadable settings are ignored
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
        }
    }

    public static final class DeprecatedEventConfig {
        public String name;
        public List<String> deprecatedParams;

        public DeprecatedEventConfig(String name, List<String> deprecatedParams) {
            this.name = name;
            this.deprecatedParams = deprecatedParams;
        }
    }
}
