/*
 * Handles the outcome of the media permission request started from AddSpecialDishFrag: on a grant
 * it opens the fragment's image picker, and on a denial it does nothing.
 */
package app.restaurant.ui;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import pl.aprilapps.easyphotopicker.EasyImage;
import java.util.Map;

public final class MediaPermissionCallback extends Lambda implements Function2 {

    public final AddSpecialDishFrag fragment;

    public MediaPermissionCallback(AddSpecialDishFrag fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final void invoke(boolean granted, Map map) {
        Intrinsics.checkNotNullParameter(map, "permissionStatus");

        if (granted) {
            AddSpecialDishFrag frag = this.fragment;

            // The picker exists only after the fragment's onViewReady, so a callback before that
            // throws.
            EasyImage picker = frag.mediaPicker;
            if (picker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPicker");
                throw null;
            }
            picker.openPicker(frag);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Generic entry point: unboxes the Boolean and casts the map before delegating to the
        // typed invoke.
        invoke(((Boolean) obj).booleanValue(), (Map) obj2);
        return Unit.INSTANCE;
    }
}
