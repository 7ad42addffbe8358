/*
 * Confirms a tip from the review details bottom sheet. Each instance is bound to one source of
 * points. On a click it launches the send through the view model's coroutine, closes the sheet and
 * lowers the matching balance of the user kept in the session store. The amount is read from the
 * view model's reviewIdField, the same field the tip step buttons change, and that field is
 * cleared afterwards so the next tip starts empty. Nothing happens while the sheet's insufficient
 * label for that source is shown.
 */
package app.home;

import android.view.View;

import app.base.vm.BaseViewModel;
import app.bindingadapters.SessionStore;
import app.databinding.ProfileBinding2;
import app.homemodule.coroutines.SendTipContinuationKt;
import kotlin.coroutines.Continuation;

import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.presentation.main.homemodule.model.ReviewVM;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

// Mode 0 sends the tip from the restaurant points, any other mode from the user points.
public final class InsufficientPointsListener implements View.OnClickListener {
    public final int mode;
    public final ProfileBinding2 bsdBinding;
    public final ReviewDetailsFrag fragment;
    public final BottomSheetDialog dialog;

    public InsufficientPointsListener(ProfileBinding2 profileBinding2, ReviewDetailsFrag reviewDetailsFrag, BottomSheetDialog bottomSheetDialog, int i) {
        this.mode = i;
        this.bsdBinding = profileBinding2;
        this.fragment = reviewDetailsFrag;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        boolean z;
        boolean z2;
        LoginUser loginUser;
        LoginUser loginUser2;
        switch (this.mode) {
            case 0:
                ProfileBinding2 bsdBinding = this.bsdBinding;
                ReviewDetailsFrag frag = this.fragment;
                BottomSheetDialog dialog = this.dialog;
                int i = ReviewDetailsFrag.DEFAULT_ARGS;
                Intrinsics.checkNotNullParameter(bsdBinding, "$bsdBinding");
                Intrinsics.checkNotNullParameter(frag, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                View view = bsdBinding.tvRestInsufficient;
                Intrinsics.checkNotNullExpressionValue(view, "bsdBinding.tvRestInsufficient");
                // Visibility 0 is View.VISIBLE, so a shown insufficient label blocks the whole
                // send.
                if (view.getVisibility() == 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    ReviewVM viewModel = frag.getViewModel();
                    // The source is passed to sendTip as the string "restaurant"; the other mode
                    // passes "user".
                    BaseViewModel.launchCoroutine(viewModel, null, (scope, c) -> SendTipContinuationKt.sendTip(viewModel, "restaurant", (Continuation) c), 1, null);
                    dialog.dismiss();
                    SessionStore prefs = frag.getPrefs();
                    // The user is read into a local, changed in place and written back through
                    // setUser, so the session store holds the new balance.
                    loginUser2 = frag.getPrefs().getUser();
                    if (loginUser2 != null) {
                        Long restaurantDcxPoint = loginUser2.getRestaurantDcxPoint();
                        Long valueOf = null;
                        if (restaurantDcxPoint != null) {
                            // Subtracts the tip from the restaurant balance: 500 points with a
                            // field value of "20" becomes 480.
                            valueOf = Long.valueOf(restaurantDcxPoint.longValue() - ((long) Integer.parseInt(String.valueOf(frag.getViewModel().reviewIdField.get()))));
                        }
                        // A stored user with no restaurant point value keeps it unset.
                        if (valueOf != null) {
                            loginUser2.setRestaurantDcxPoint(valueOf);
                        }
                    }
                    prefs.setUser(loginUser2);
                    // Must come after the subtraction, because the amount is parsed from this same
                    // field above.
                    frag.getViewModel().reviewIdField.set("");
                    return;
                }
                return;
            default:
                ProfileBinding2 bsdBinding2 = this.bsdBinding;
                ReviewDetailsFrag frag2 = this.fragment;
                BottomSheetDialog dialog2 = this.dialog;
                int i2 = ReviewDetailsFrag.DEFAULT_ARGS;
                Intrinsics.checkNotNullParameter(bsdBinding2, "$bsdBinding");
                Intrinsics.checkNotNullParameter(frag2, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                View view2 = bsdBinding2.tvUserInsufficient;
                Intrinsics.checkNotNullExpressionValue(view2, "bsdBinding.tvUserInsufficient");
                if (view2.getVisibility() == 0) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (!z2) {
                    ReviewVM viewModel2 = frag2.getViewModel();
                    BaseViewModel.launchCoroutine(viewModel2, null, (scope, c) -> SendTipContinuationKt.sendTip(viewModel2, "user", (Continuation) c), 1, null);
                    dialog2.dismiss();
                    SessionStore prefs2 = frag2.getPrefs();
                    loginUser = frag2.getPrefs().getUser();
                    if (loginUser != null) {
                        // User mode subtracts from dcxPoints instead: 150 points and a tip of "30"
                        // leave 120.
                        loginUser.setDcxPoints(loginUser.getDcxPoints() - Integer.parseInt(String.valueOf(frag2.getViewModel().reviewIdField.get())));
                    }
                    prefs2.setUser(loginUser);
                    // Cleared only after the balance has been lowered, for the same reason as in
                    // the restaurant branch.
                    frag2.getViewModel().reviewIdField.set("");
                    return;
                }
                return;
        }
    }
}
