/*
 * A no-argument callback that hides the keyboard and finishes the StripeAct it holds, returning
 * Unit so it can serve as a Kotlin () -> Unit.
 */
package com.lorlavex.presentation.main.paymentmodule.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StripeActReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final StripeAct stripeAct;
    public StripeActReloadAction(StripeAct stripeAct) {
        // The 0 passed to Lambda is the callback's arity, matching Function0.
        super(0);
        this.stripeAct = stripeAct;
    }

    @Override
    public Unit invoke() {
        this.stripeAct.hideKeyboardAndFinish();
        return Unit.INSTANCE;
    }
}
