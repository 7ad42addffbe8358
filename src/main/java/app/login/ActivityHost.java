/*
 * Something that owns an activity and can start another activity for a result.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    Activity getActivity();

    void startActivityForResult(Intent intent, int i);
}
