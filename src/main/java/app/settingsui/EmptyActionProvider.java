/*
 * Shared callback that does nothing and returns Unit; SettingsItemClickHandler passes its INSTANCE
 * next to the confirm action of the delete-account dialog.
 */
package app.settingsui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyActionProvider extends Lambda implements Function0 {
    public static final EmptyActionProvider INSTANCE = new EmptyActionProvider();

    public EmptyActionProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
