/*
 * Kotlin zero-argument function that ignores its call and returns Unit; the shared INSTANCE serves
 * as a do-nothing callback.
 */
package app.renvevex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Action that does nothing when invoked
public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
