/*
 * No-op Function0 returning Unit; its shared INSTANCE is the negative-button action of the
 * delete-location dialog in PrepMealAvailabilityFragment.
 */
package app.renvevex;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
