/*
 * Shared do-nothing action, used as the "no" choice of the delete-section confirmation dialog;
 * invoking it only returns Unit.
 */
package app.restaurant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction2 extends Lambda implements Function0 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    public NoOpAction2() {
        super(0);
    }

    @Override
    public Object invoke() {
        // do nothing
        return Unit.INSTANCE;
    }
}
