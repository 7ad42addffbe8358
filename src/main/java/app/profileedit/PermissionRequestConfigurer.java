/*
 * Sets up the dispatcher for the edit-profile photo request. It names storage and camera
 * permissions, turns off the rationale step and installs the result handler that opens the picker.
 * The dispatcher must be configured this way before its request call.
 */
package app.profileedit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.lorlavex.presentation.main.profilemodule.view.UserEditProfileAct;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.permission.ActivityResultDispatcher;

public final class PermissionRequestConfigurer extends Lambda<Unit> implements Function1<ActivityResultDispatcher, Unit> {
    public final UserEditProfileAct activity;

    public PermissionRequestConfigurer(UserEditProfileAct userEditProfileAct) {
        super(1);
        this.activity = userEditProfileAct;
    }

    @Override
    public Unit invoke(ActivityResultDispatcher activityResultDispatcher) {
        Intrinsics.checkNotNullParameter(activityResultDispatcher, "$this$freedom");
        // All three permissions are asked for in one request. The handler then receives one
        // overall granted flag plus a per-permission map.
        activityResultDispatcher.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        activityResultDispatcher.rationaleEnabled = false;
        // The handler keeps this dispatcher too, so on denial it can show the dispatcher's own
        // denied dialog.
        activityResultDispatcher.onResult = new PermissionResultHandler(this.activity, activityResultDispatcher);
        return Unit.INSTANCE;
    }
}
