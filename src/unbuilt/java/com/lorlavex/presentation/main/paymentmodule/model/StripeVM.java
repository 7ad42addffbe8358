package com.lorlavex.presentation.main.paymentmodule.model;

import cart.CartRepo;
import com.lorlavex.core.domain.StripeResModel;
import app.stripe.coroutines.DoCreateStripeAccountCoroutine;
import app.stripe.coroutines.StripeAccountLinkCoroutine;
import app.payment.repo.StripeRepo;
import app.base.vm.BaseViewModel;

public final class StripeVM extends BaseViewModel {
    public StripeResModel stripeRes;
    public final StripeRepo repository;
    public final CartRepo accountService;

    public StripeVM(StripeRepo repository, CartRepo accountService) {
        this.repository = repository;
        this.accountService = accountService;
    }

    // Without an account id a new Stripe account is created, otherwise the existing one is loaded
    public final void loadStripeAccount(String str, boolean z) {
        // z2 is true only when str has at least one character, so null and "" both lead to
        // creating a new account.
        boolean z2 = true;
        if (str == null || str.length() == 0) {
            z2 = false;
        }
        boolean z3 = !z2;
        if (z3) {
            BaseViewModel.asyncScoped$default(this, null, new DoCreateStripeAccountCoroutine(this, null), 1, null);
        } else if (!z3) {
            // The existing id and the flag z are passed to the link coroutine unchanged.
            BaseViewModel.asyncScoped$default(this, null, new StripeAccountLinkCoroutine(this, str, z, null), 1, null);
        }
    }
}
