// Hilt entry point that injects the payment screens (StripeAct, CreateStoreAct) through their
// common base, PaymentBaseAct.
package app.stripe;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentActInjector {
    void injectPaymentAct(PaymentBaseAct activity);
}
