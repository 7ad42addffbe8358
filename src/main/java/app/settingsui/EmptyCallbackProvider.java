/*
 * Shared callback that does nothing and returns Unit; SettingsItemClickHandler passes its INSTANCE
 * next to LogoutAction in the logout confirmation dialog.
 */
package app.settingsui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyCallbackProvider extends Lambda implements Function0 {
    public static final EmptyCallbackProvider INSTANCE = new EmptyCallbackProvider();

    public EmptyCallbackProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
