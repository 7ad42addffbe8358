// The runtime-permission request as AddSpecialDishFrag starts it ("freedom"): a dispatcher for the
// fragment, configured by the caller's block, asked at once and handed back to be kept.
package app.permission.request;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.permission.ActivityResultDispatcher;
import app.permissions.PermissionRequestFactory;
import kotlin.jvm.functions.Function1;

public final class PermissionRequests {
    private PermissionRequests() {
    }

    public static ActivityResultDispatcher freedom(Activity activity, Fragment fragment, Function1 configure) {
        return PermissionRequestFactory.create(activity, fragment, configure);
    }
}
