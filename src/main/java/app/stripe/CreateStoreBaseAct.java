// Base of CreateStoreAct (the Stripe Connect account screen): PaymentBaseAct as it is.
package app.stripe;

public abstract class CreateStoreBaseAct extends PaymentBaseAct {
    public CreateStoreBaseAct(int layoutId) {
        super(layoutId);
    }

    /** Whether the screen's toolbar offers a way back. */
    public abstract boolean isToolbarBackEnabled();
}
