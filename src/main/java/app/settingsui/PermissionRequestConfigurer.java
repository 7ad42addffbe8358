/*
 * Setup block applied to an ActivityResultDispatcher. It asks for storage read, storage write and
 * camera permissions, turns the rationale off, and installs a PermissionResultHandler bound to
 * this same dispatcher, so the handler can launch it again.
 */
package app.settingsui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.permission.ActivityResultDispatcher;

import com.lorlavex.presentation.main.settingsmodule.view.AddEventAct;

public final class PermissionRequestConfigurer extends Lambda implements Function1 {
    public final AddEventAct activity;

    @Override
    public final Object invoke(Object obj) {
        ActivityResultDispatcher activityResultDispatcher = (ActivityResultDispatcher) obj;
        Intrinsics.checkNotNullParameter(activityResultDispatcher, "$this$freedom");
        activityResultDispatcher.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        activityResultDispatcher.rationaleEnabled = false;
        // Each invocation builds a new handler, so the one-retry flag starts fresh for each
        // configured dispatcher.
        activityResultDispatcher.onResult = new PermissionResultHandler(this.activity, activityResultDispatcher);
        return Unit.INSTANCE;
    }

    public PermissionRequestConfigurer(AddEventAct addEventAct) {
        super(1);
        this.activity = addEventAct;
    }
}
