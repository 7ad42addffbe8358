/*
 * Two-argument Kotlin function that takes a granted flag and a permission-status map. When the
 * permission is granted, it opens the media picker of the held RenveVexFragment2; otherwise it
 * shows the requester's denied dialog. It always returns Unit.
 */
package app.renvevex;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.permission.ActivityResultDispatcher;
import pl.aprilapps.easyphotopicker.EasyImage;

import java.util.Map;

/**
 * Handles the permission result for the image picker of RenveVexFragment2.
 */
public final class PermissionCallback extends Lambda implements Function2 {
    public final RenveVexFragment2 fragment;
    public final ActivityResultDispatcher permissionRequester;

    @Override
    public Object invoke(Object granted, Object status) {
        // Unboxing throws NullPointerException if the flag is null, and a null map fails the check
        // below.
        boolean isGranted = ((Boolean)granted).booleanValue();
        Map permissionStatus = (Map)status;
        Intrinsics.checkNotNullParameter(permissionStatus, "permissionStatus");
        if (isGranted) {
            RenveVexFragment2 fragment = this.fragment;
            EasyImage filterDialog = fragment.mediaPicker;
            // mediaPicker is built in the fragment's initViews; before that this path throws
            // UninitializedPropertyAccessException.
            if (filterDialog != null) {
                filterDialog.openPicker(fragment);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPicker");
                throw null;
            }
        } else {
            ActivityResultDispatcher.showDeniedDialog$default(this.permissionRequester, null, null, 3);
        }

        return Unit.INSTANCE;
    }

    public PermissionCallback(RenveVexFragment2 fragment, ActivityResultDispatcher permissionRequester) {
        // Arity 2 for the Kotlin Lambda base, matching Function2.
        super(2);
        this.fragment = fragment;
        this.permissionRequester = permissionRequester;
    }
}
