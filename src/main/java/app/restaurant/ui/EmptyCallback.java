/*
 * Shared no-op callback: invoking it changes nothing and returns Unit. Both static fields hold the
 * one instance, so callers need not allocate their own.
 */
package app.restaurant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyCallback instance = new EmptyCallback();
    /** The same instance under the name ClickDispatcher reads. */
    public static final EmptyCallback INSTANCE = instance;

    public EmptyCallback() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
