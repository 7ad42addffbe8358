/*
 * Hash set pre-filled with three fixed permission names that stays open to further changes like
 * any HashSet.
 */
package app.login;

import java.util.HashSet;

public final class PublishPermissionSet extends HashSet<String> {
    public PublishPermissionSet() {
        add("ads_management");
        add("create_event");
        add("rsvp_event");
    }
}
