/*
 * Receives the outcome of the permission request that PermissionRequestConfigurer set up. It keeps
 * the target AddEventAct, the dispatcher that produced the result, and a retry flag owned by this
 * handler instance, so the limit of one retry applies per handler. For example, deny then deny:
 * the first denial relaunches the request and the second does nothing; deny then grant: the picker
 * opens on the second result.
 */
package app.settingsui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import pl.aprilapps.easyphotopicker.EasyImage;
import kotlin.Unit;
import app.permission.ActivityResultDispatcher;

import com.lorlavex.presentation.main.settingsmodule.view.AddEventAct;

import java.util.Map;

/**
 * Result callback for the permission request: a true flag picks media, otherwise the same
 * dispatcher is launched again once.
 */
public final class PermissionResultHandler extends Lambda implements Function2 {
    public final AddEventAct activity;
    public final ActivityResultDispatcher permissionRequest;
    private boolean permissionRequestRetried;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The status map is only null-checked; the decision rests on the boolean alone.
        Intrinsics.checkNotNullParameter((Map) obj2, "permissionStatus");
        // The first false result relaunches the request; later false results do not relaunch it.
        if (booleanValue) {
            AddEventAct activity = this.activity;
            EasyImage mediaPicker = activity.mediaPicker;
            // mediaPicker must be assigned before a granted result arrives; if not, an
            // uninitialized-property exception is thrown and nothing is picked.
            if (mediaPicker != null) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                mediaPicker.pick(activity);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPicker");
                throw null;
            }
        } else if (!this.permissionRequestRetried) {
            // The flag is set before request(), so the next false result, from the relaunched
            // request, stops here.
            this.permissionRequestRetried = true;
            this.permissionRequest.request();
        }
        return Unit.INSTANCE;
    }

    public PermissionResultHandler(AddEventAct addEventAct, ActivityResultDispatcher activityResultDispatcher) {
        super(2);
        this.activity = addEventAct;
        this.permissionRequest = activityResultDispatcher;
    }
}
