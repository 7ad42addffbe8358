/*
 * Three-argument callback that hands its three Integer arguments straight to the activity's count
 * update and returns Unit.
 */
package app.notifications2;

import com.lorlavex.presentation.main.notificationsmodule.view.NotificationsActivity;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NotificationsStateHandler extends Lambda implements Function3 {
    public final NotificationsActivity activity;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Arguments arrive untyped, so each is cast to Integer; a wrong type throws here and a
        // null goes through as null.
        Integer first = (Integer) o;
        Integer second = (Integer) o1;
        Integer third = (Integer) o2;
        activity.updateCounts(first, second, third);
        return Unit.INSTANCE;
    }

    public NotificationsStateHandler(NotificationsActivity activity) {
        // Arity 3 corresponds to the three parameters of invoke.
        super(3);
        this.activity = activity;
    }
}
