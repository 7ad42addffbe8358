/*
 * Reacts to the outcome of the photo permission request by opening the fragment's media chooser
 * when granted and showing the dispatcher's denied dialog otherwise, without reading the second
 * argument.
 */
package app.restaurant.ui;

import app.permission.ActivityResultDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultCallback extends Lambda implements Function2 {
    public final RestaurantPhotoFragment photoFragment;
    public final ActivityResultDispatcher permissionBuilder;

    public PermissionResultCallback(RestaurantPhotoFragment photoFragment, ActivityResultDispatcher permissionBuilder) {
        super(2);
        this.photoFragment = photoFragment;
        this.permissionBuilder = permissionBuilder;
    }

    @Override
    public Object invoke(Object granted, Object permissionStatus) {
        // The first argument is unboxed directly, so a null value would throw
        // NullPointerException.
        boolean isGranted = (Boolean) granted;
        if (isGranted) {
            // storage permissions have been granted
            // ok to open camera/gallery
            RestaurantPhotoFragment fragment = this.photoFragment;
            // mediaPicker is built in onViewReady; a result arriving before that would find it
            // null.
            fragment.mediaPicker.openChooser(fragment);
        } else {
            ActivityResultDispatcher.showDeniedDialog$default(permissionBuilder, null, null, 3);
        }
        return Unit.INSTANCE;
    }
}
