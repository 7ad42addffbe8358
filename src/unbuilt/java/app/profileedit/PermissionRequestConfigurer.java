package app.profileedit;

import c0.p0_2;

import ci.l_2;

import com.lorlavex.presentation.main.profilemodule.view.UserEditProfileAct;

import di.m_2;

import sh.x_2;

import app.permission.ActivityResultDispatcher;

/**
 * This fills in the request before it is sent.
 */
public final class PermissionRequestConfigurer extends m_2 implements l_2<ActivityResultDispatcher, x_2> {
    public final UserEditProfileAct activity;

    public PermissionRequestConfigurer(UserEditProfileAct userEditProfileAct) {
        super(1);
        this.activity = userEditProfileAct;
    }

    @Override
    public x_2 invoke(ActivityResultDispatcher activityResultDispatcher) {
        p0_2.f(activityResultDispatcher, "$this$freedom");
        // All three permissions are asked together, and the handler receives a single isGranted
        // for them.
        activityResultDispatcher.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        activityResultDispatcher.rationaleEnabled = false;
        // The handler gets this same dispatcher so a denial can show that dispatcher's dialog.
        activityResultDispatcher.onResult = new PermissionResultHandler(this.activity, activityResultDispatcher);
        return x_2.a;
    }
}
