/*
 * Singleton one-argument callback, reached through INSTANCE, that returns Unit.
 */
package app.menu.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Ignores the Boolean it receives.

public final class BooleanIgnoreLambda extends Lambda implements Function1 {
    public static final BooleanIgnoreLambda INSTANCE = new BooleanIgnoreLambda();
    public BooleanIgnoreLambda() {
        super(1);
    }
    /**
     * The cast and unboxing make a null argument throw NullPointerException and a non-Boolean one
     * ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        return Unit.INSTANCE;
    }
}
