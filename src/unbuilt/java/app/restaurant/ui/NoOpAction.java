package app.restaurant.ui;

/**
 * Callback that does nothing; the shared instance can be reused anywhere.
 */
public final class NoOpAction extends di.m_2 implements ci.a_2 {

    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return sh.x_2.a;
    }
}
