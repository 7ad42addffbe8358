/*
 * Kotlin receiver lambda that fills an ActivityResultDispatcher with the storage and camera
 * permissions to request. It turns off the rationale flag and installs, as the result handler, a
 * PermissionCallback tied to the outer fragment and this dispatcher.
 */
package app.renvevex;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.permission.ActivityResultDispatcher;

/**
 * Configures the storage and camera permission request.
 */
public final class PermissionsRequestConfig extends Lambda<Unit> implements Function1<ActivityResultDispatcher, Unit> {
    public final RenveVexFragment2 outer;

    public PermissionsRequestConfig(RenveVexFragment2 renveVexFragments) {
        // Arity 1: the dispatcher is the single argument.
        super(1);
        this.outer = renveVexFragments;
    }

    @Override
    public Unit invoke(final ActivityResultDispatcher freedom) {
        Intrinsics.checkNotNullParameter(freedom, "$this$freedom");
        freedom.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        freedom.rationaleEnabled = false;
        freedom.onResult = new PermissionCallback(this.outer, freedom);
        return Unit.INSTANCE;
    }

}
