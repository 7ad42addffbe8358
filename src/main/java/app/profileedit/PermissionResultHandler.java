/*
 * Receives the outcome of the edit-profile permission request. It opens the activity's image
 * picker when the request is granted, and shows the dispatcher's denied dialog otherwise.
 */
package app.profileedit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import com.lorlavex.presentation.main.profilemodule.view.UserEditProfileAct;

import kotlin.jvm.internal.Lambda;

import pl.aprilapps.easyphotopicker.EasyImage;

import kotlin.Unit;

import app.permission.ActivityResultDispatcher;

import java.util.Map;

public final class PermissionResultHandler extends Lambda<Unit> implements Function2<Boolean, Map<String, ? extends Boolean>, Unit> {
    public final UserEditProfileAct activity;
    public final ActivityResultDispatcher permissionRequest;

    public PermissionResultHandler(UserEditProfileAct userEditProfileAct, ActivityResultDispatcher activityResultDispatcher) {
        super(2);
        this.activity = userEditProfileAct;
        this.permissionRequest = activityResultDispatcher;
    }

    @Override
    public Unit invoke(Boolean isGranted, Map<String, ? extends Boolean> permissionStatus) {
        boolean booleanValue = isGranted.booleanValue();
        Intrinsics.checkNotNullParameter(permissionStatus, "permissionStatus");
        // Only the overall flag decides the branch. The per-permission map is checked for null and
        // then not read.
        if (booleanValue) {
            EasyImage mediaPicker = this.activity.mediaPicker;
            if (mediaPicker != null) {
                mediaPicker.open(this.activity);
            } else {
                // The picker must be set on the activity before a grant arrives. If it is still
                // null, Kotlin's uninitialized-property exception is thrown, and the throw null
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mediaPicker");
                throw null;
            }
        } else {
            // Denial shows the dispatcher's dialog with its default arguments. The picker is not
            // opened.
            ActivityResultDispatcher.showDeniedDialog$default(this.permissionRequest, null, null, 3);
        }
        return Unit.INSTANCE;
    }
}
