/*
 * Routes switch changes to one of two screens, chosen by which constructor was used. For the cart
 * it stores the new DCX choice and recomputes totals. For a review it launches a like or unlike
 * request in the view model's scope, but only when the new state differs from the loaded review's
 * isLike or no review is loaded.
 */
package app.menu.ui;

import kotlin.coroutines.Continuation;

import android.widget.CompoundButton;

import app.base.vm.ViewModelExtKt;
import app.home.ReviewDetailsFrag;
import app.homemodule.coroutines.LikeReviewContinuationKt;

import com.lorlavex.core.domain.ReviewDetailsResModel;
import com.lorlavex.presentation.main.homemodule.model.ReviewVM;

import java.util.Objects;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    // 0: cart discount switch, 1: review like toggle, 2: card data collection
    public final int kind;

    /**
     * A CartFragment for kind 0 or a ReviewDetailsFrag for kind 1. The casts in onCheckedChanged
     * rely on the constructors pairing these two fields.
     */
    public final Object target;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                CartFragment cartFragment = (CartFragment) this.target;
                cartFragment.getViewModel().dcxUsed = isChecked;
                // With a null argument, the total is recomputed from the dcxUsed value just set.
                cartFragment.getViewModel().calculateTotal(null);
                return;
            }
            case 1: {
                ReviewDetailsFrag reviewDetailsFrag = (ReviewDetailsFrag) this.target;
                ReviewDetailsResModel details = reviewDetailsFrag.getViewModel().reviewDetails.getValue();
                // only send a request when the like state actually changed
                if (details == null || !Objects.equals(Boolean.valueOf(isChecked), details.isLike())) {
                    ReviewVM viewModel = reviewDetailsFrag.getViewModel();
                    // Sent to likeReview as the text "true" or "false".
                    String toLike = String.valueOf(isChecked);
                    ViewModelExtKt.launch(viewModel, null, (scope, c) -> LikeReviewContinuationKt.likeReview(viewModel, toLike, (Continuation) c), 1, null);
                }
                return;
            }
        }
    }

    public CheckedChangeListener(ReviewDetailsFrag fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public CheckedChangeListener(CartFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }
}
