package app.profileedit;

import c0.p0_2;

import ci.p_2;

import com.lorlavex.presentation.main.profilemodule.view.UserEditProfileAct;

import di.m_2;

import app.media.MediaPicker;

import sh.x_2;

import app.permission.ActivityResultDispatcher;

import java.util.Map;

/**
 * This handles the permission result. A grant opens the media picker, and a denial shows the
 * dispatcher's denied dialog.
 */
public final class PermissionResultHandler extends m_2 implements p_2<Boolean, Map<String, ? extends Boolean>, x_2> {
    public final UserEditProfileAct activity;
    public final ActivityResultDispatcher permissionRequest;

    public PermissionResultHandler(UserEditProfileAct userEditProfileAct, ActivityResultDispatcher activityResultDispatcher) {
        super(2);
        this.activity = userEditProfileAct;
        this.permissionRequest = activityResultDispatcher;
    }

    @Override
    public x_2 invoke(Boolean isGranted, Map<String, ? extends Boolean> permissionStatus) {
        boolean booleanValue = isGranted.booleanValue();
        p0_2.f(permissionStatus, "permissionStatus");
        if (booleanValue) {
            MediaPicker mediaPicker = this.activity.mediaPicker;
            // If mediaPicker is still unset when permission is granted, this branch throws rather
            // than silently doing nothing.
            if (mediaPicker != null) {
                mediaPicker.open(this.activity);
            } else {
                p0_2.p("mediaPicker");
                throw null;
            }
        } else {
            ActivityResultDispatcher.showDeniedDialog$default(this.permissionRequest, null, null, 3);
        }
        return x_2.a;
    }
}
