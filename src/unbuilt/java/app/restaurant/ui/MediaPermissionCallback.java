package app.restaurant.ui;

import media.MediaPicker;
import java.util.Map;

public final class MediaPermissionCallback extends di.m_2 implements ci.p_2 {

    public final AddSpecialDishFrag fragment;

    public MediaPermissionCallback(AddSpecialDishFrag fragment) {
        super(2);
        this.fragment = fragment;
    }

    /**
     * Opens the picker only when granted is true; denial does nothing. Throws if the fragment's
     * mediaPicker is still unset.
     */
    public final void invoke(boolean granted, Map map) {
        c0.p0_2.f(map, "permissionStatus");

        if (granted) {
            AddSpecialDishFrag frag = this.fragment;

            MediaPicker picker = frag.mediaPicker;
            if (picker == null) {
                c0.p0_2.p("mediaPicker");
                throw null;
            }
            picker.openPicker(frag);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxing means a null first argument throws here.
        invoke(((Boolean) obj).booleanValue(), (Map) obj2);
        return sh.x_2.a;
    }
}
