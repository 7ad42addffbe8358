/*
 * Holds the Stripe response and the injected repositories for the Stripe screens, and starts one
 * of two background coroutines depending on whether an account id is known. The coroutine is
 * started through asyncScoped and is given this view model, so both paths work against the same
 * instance that the activity reads stripeRes from.
 */
package com.lorlavex.presentation.main.paymentmodule.model;

import cart.CartRepo;
import com.lorlavex.core.domain.StripeResModel;
import app.stripe.coroutines.DoCreateStripeAccountCoroutineKt;
import app.stripe.coroutines.StripeAccountLinkCoroutineKt;
import app.payment.repo.StripeRepo;
import app.base.vm.BaseViewModel;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@HiltViewModel
public final class StripeVM extends BaseViewModel {
    /**
     * Starts null; CreateStoreAct reads it and treats null as having no url and no id.
     */
    public StripeResModel stripeRes;
    public final StripeRepo repository;
    public final CartRepo accountService;

    @Inject
    public StripeVM(StripeRepo repository, CartRepo accountService) {
        this.repository = repository;
        this.accountService = accountService;
    }

    // Without an account id a new Stripe account is created, otherwise the existing one is loaded
    public final void loadStripeAccount(String str, boolean z) {
        boolean z2 = true;
        // Only a non-empty id sets z2 to true, so both null and "" select the create path.
        if (str == null || str.length() == 0) {
            z2 = false;
        }
        boolean z3 = !z2;
        if (z3) {
            BaseViewModel.asyncScoped$default(this, null, (Function2) (scope, continuation) -> DoCreateStripeAccountCoroutineKt.DoCreateStripeAccountCoroutine(this, (Continuation) continuation), 1, null);
        } else if (!z3) {
            // Only this path receives the id and the z flag; the create path gets neither.
            BaseViewModel.asyncScoped$default(this, null, (Function2) (scope, continuation) -> StripeAccountLinkCoroutineKt.StripeAccountLinkCoroutine(this, str, z, (Continuation) continuation), 1, null);
        }
    }
}
