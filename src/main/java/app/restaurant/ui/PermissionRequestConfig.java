/*
 * Configures the permission request that AddSpecialDishFrag starts: it fills the dispatcher with
 * the storage and camera permissions and sets MediaPermissionCallback as the result handler, so a
 * grant opens the image picker.
 */
package app.restaurant.ui;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.permission.ActivityResultDispatcher;

public final class PermissionRequestConfig extends Lambda implements Function1 {

    public final AddSpecialDishFrag fragment;

    public PermissionRequestConfig(AddSpecialDishFrag fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(ActivityResultDispatcher d) {
        Intrinsics.checkNotNullParameter(d, "$this$freedom");
        // All three permissions are requested together, and MediaPermissionCallback receives a
        // single overall granted flag together with the per-permission status map.
        d.permissions = new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
        };
        d.onResult = new MediaPermissionCallback(this.fragment);
    }

    @Override
    public Object invoke(Object obj) {
        // Generic entry point that casts the argument and delegates to the typed invoke.
        invoke((ActivityResultDispatcher) obj);
        return Unit.INSTANCE;
    }
}
