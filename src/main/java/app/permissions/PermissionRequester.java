// The runtime-permission request as RenveVexFragment2 starts it: a dispatcher for the fragment,
// configured by the caller's block, asked at once and handed back to be kept by the fragment.
package app.permissions;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.permission.ActivityResultDispatcher;
import kotlin.jvm.functions.Function1;

public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static ActivityResultDispatcher request(Activity activity, Fragment fragment, Function1 configure) {
        return PermissionRequestFactory.create(activity, fragment, configure);
    }
}
