// The runtime-permission request as AddMenuItemFragment starts it: a dispatcher for the fragment,
// configured by the caller's block, asked at once and handed back to be kept by the fragment.
package app.permissions;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.permission.ActivityResultDispatcher;
import kotlin.jvm.functions.Function1;

public final class PermissionRequestFactory {
    private PermissionRequestFactory() {
    }

    public static ActivityResultDispatcher create(Activity activity, Fragment fragment, Function1 configure) {
        ActivityResultDispatcher dispatcher = new ActivityResultDispatcher(activity);
        dispatcher.fragment = fragment;
        configure.invoke(dispatcher);
        dispatcher.request();
        return dispatcher;
    }
}
