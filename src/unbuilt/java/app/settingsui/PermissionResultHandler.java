package app.settingsui;

import c0.Intrinsics;

import ci.Function2;
import di.Lambda;
import media.MediaPicker;
import sh.Unit;
import ug.ActivityResultDispatcher;

import com.lorlavex.presentation.main.settingsmodule.view.AddEventAct;

import java.util.Map;

/**
 * Result callback for the permission request: a true flag picks media, otherwise the same
 * dispatcher is launched again.
 */
public final class PermissionResultHandler extends Lambda implements Function2 {
    public final AddEventAct activity;
    public final ActivityResultDispatcher permissionRequest;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Intrinsics.f((Map) obj2, "permissionStatus");
        // Every false result relaunches the request, so it repeats for as long as results come
        // back false.
        if (booleanValue) {
            AddEventAct activity = this.activity;
            MediaPicker mediaPicker = activity.mediaPicker;
            // mediaPicker must be set on the activity before this runs; when it is null, this
            // branch never returns normally.
            if (mediaPicker != null) {
                Intrinsics.f(activity, "activity");
                mediaPicker.pick(activity);
            } else {
                Intrinsics.p("mediaPicker");
                throw null;
            }
        } else {
            ActivityResultDispatcher.launch$default(this.permissionRequest, null, null, 3);
        }
        return Unit.a;
    }

    public PermissionResultHandler(AddEventAct addEventAct, ActivityResultDispatcher activityResultDispatcher) {
        super(2);
        this.activity = addEventAct;
        this.permissionRequest = activityResultDispatcher;
    }
}
