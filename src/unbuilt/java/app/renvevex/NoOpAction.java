package app.renvevex;

import ci.Function0;
import di.Lambda;
import sh.Unit;

// Action that does nothing when invoked
public final class NoOpAction extends Lambda implements Function0<Unit> {
    /**
     * Stateless, so one shared instance serves every caller that needs an empty callback.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
