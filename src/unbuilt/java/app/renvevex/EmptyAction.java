package app.renvevex;

/**
 * Does nothing. It serves as the decline action of the delete-location dialog.
 */
public final class EmptyAction extends di.m_2 implements ci.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return sh.x_2.a;
    }
}
