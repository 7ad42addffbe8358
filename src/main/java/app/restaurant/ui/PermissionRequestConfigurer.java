/*
 * Fills in the permission request RestaurantPhotoFragment makes before a photo is picked: it asks
 * for external storage read and write and the camera together, turns the rationale step off and
 * routes the outcome to PermissionResultCallback.
 */
package app.restaurant.ui;

import app.permission.ActivityResultDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestConfigurer extends Lambda implements Function1 {
    public final RestaurantPhotoFragment photoFragment;

    public PermissionRequestConfigurer(RestaurantPhotoFragment photoFragment) {
        super(1);
        this.photoFragment = photoFragment;
    }

    @Override
    public Object invoke(Object o) {
        ActivityResultDispatcher freedom = (ActivityResultDispatcher) o;
        freedom.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        freedom.rationaleEnabled = false;
        // The callback gets this same dispatcher so that a denial can show its denied dialog.
        freedom.onResult = new PermissionResultCallback(photoFragment, freedom);
        return Unit.INSTANCE;
    }
}
