package app.renvevex;

import app.permissions.ActivityResultDispatcher;

import java.util.Map;

/**
 * Handles the permission result for the image picker of RenveVexFragment2.
 */
public final class PermissionCallback extends di.m_2 implements ci.p_2 {
    public final RenveVexFragment2 fragment;
    public final ActivityResultDispatcher permissionRequester;

    @Override
    public Object invoke(Object granted, Object status) {
        boolean isGranted = ((Boolean)granted).booleanValue();
        Map permissionStatus = (Map)status;
        c0.p0_2.f(permissionStatus, "permissionStatus");
        // When granted, opens mediaPicker for the fragment, and throws if initViews has not set it
        // yet. When denied, only permissionRequester is dispatched; permissionStatus is never read
        // beyond the null check.
        if (isGranted) {
            RenveVexFragment2 fragment = this.fragment;
            in.a_2 filterDialog = fragment.mediaPicker;
            if (filterDialog != null) {
                filterDialog.f(fragment);
            } else {
                c0.p0_2.p("mediaPicker");
                throw null;
            }
        } else {
            ActivityResultDispatcher.dispatch(this.permissionRequester, null, null, 3);
        }

        return sh.x_2.a;
    }

    public PermissionCallback(RenveVexFragment2 fragment, ActivityResultDispatcher permissionRequester) {
        super(2);
        this.fragment = fragment;
        this.permissionRequester = permissionRequester;
    }
}
