/*
 * Confirms a tip from the give-points bottom sheet of a review. The kind chosen at construction
 * picks the flow: 0 tips the restaurant from the user's restaurant points, and any other value
 * tips the user from their own points. Each flow sends the tip through the fragment's view model,
 * closes the dialog, lowers the balance kept in the session store, collapses the review and resets
 * the fragment's tipCount. tipCount holds the amount to tip at the moment of the click.
 */
package app.profileedit;

import android.os.Bundle;
import android.view.View;

import app.bindingadapters.SessionStore;
import app.databinding.BsdGivePointsBinding;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.ReviewDetailsResModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class InsufficientPointsClick implements View.OnClickListener {
    /**
     * 0 selects the restaurant flow; every other value falls to the default branch.
     */
    public final int kind;
    public final BsdGivePointsBinding bsdBinding;
    public final ReviewFragment fragment;
    public final BottomSheetDialog dialog;
    public final ReviewDetailsResModel item;

    public InsufficientPointsClick(BsdGivePointsBinding bsdBinding, ReviewFragment reviewFragment, BottomSheetDialog dialog, ReviewDetailsResModel reviewDetailsResModel, int kind) {
        this.kind = kind;
        this.bsdBinding = bsdBinding;
        this.fragment = reviewFragment;
        this.dialog = dialog;
        this.item = reviewDetailsResModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BsdGivePointsBinding bsdBinding = this.bsdBinding;
                ReviewFragment fragment = this.fragment;
                BottomSheetDialog dialog = this.dialog;
                ReviewDetailsResModel item = this.item;
                // Each captured reference must be non-null; a null one fails here before anything
                // is sent.
                Intrinsics.checkNotNullParameter(bsdBinding, "$bsdBinding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(item, "$item");
                View tvRestInsufficient = bsdBinding.tvRestInsufficient;
                Intrinsics.checkNotNullExpressionValue(tvRestInsufficient, "bsdBinding.tvRestInsufficient");
                // While the insufficient-points warning is visible the click does nothing, so no
                // tip is sent and no points are taken.
                if (tvRestInsufficient.getVisibility() != View.VISIBLE) {
                    Bundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        String targetId = arguments.getString("15");
                        // Without fragment arguments or a value under that key the tip is not
                        // sent, yet the steps below still dismiss the dialog and deduct the points
                        // locally.
                        if (targetId != null) {
                            // The amount goes out as a decimal string, for example tipCount 20
                            // becomes "20".
                            fragment.getViewModel().sendTip(String.valueOf(fragment.tipCount), "restaurant", targetId, item.getId());
                        }
                    }
                    dialog.dismiss();
                    SessionStore sessionStore = fragment.getSessionStore();
                    LoginUser loginUser = fragment.getSessionStore().getLoginUser();
                    LoginUser user = null;
                    if (loginUser != null) {
                        Long remaining = null;
                        Long restaurantDcxPoint = loginUser.getRestaurantDcxPoint();
                        if (restaurantDcxPoint != null) {
                            // Example: a balance of 120 with tipCount 20 becomes 100; a null
                            // balance stays null and is left unchanged on the user.
                            remaining = restaurantDcxPoint - fragment.tipCount;
                        }
                        if (remaining != null) {
                            loginUser.setRestaurantDcxPoint(remaining);
                        }
                        user = loginUser;
                    }
                    // When no user is logged in, user stays null and null is passed to
                    // saveLoginUser.
                    sessionStore.saveLoginUser(user);
                    item.setCollapsed(true);
                    // The whole list is redrawn because the collapsed state of this review
                    // changed.
                    fragment.getReviewAdapter().notifyDataSetChanged();
                    // Reset so the next tip starts counting from zero.
                    fragment.tipCount = 0L;
                }
                return;
            }
            default: {
                BsdGivePointsBinding bsdBinding = this.bsdBinding;
                ReviewFragment fragment = this.fragment;
                BottomSheetDialog dialog = this.dialog;
                ReviewDetailsResModel item = this.item;
                Intrinsics.checkNotNullParameter(bsdBinding, "$bsdBinding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(item, "$item");
                View tvUserInsufficient = bsdBinding.tvUserInsufficient;
                Intrinsics.checkNotNullExpressionValue(tvUserInsufficient, "bsdBinding.tvUserInsufficient");
                if (tvUserInsufficient.getVisibility() != View.VISIBLE) {
                    Bundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        String targetId = arguments.getString("15");
                        if (targetId != null) {
                            fragment.getViewModel().sendTip(String.valueOf(fragment.tipCount), "user", targetId, item.getId());
                        }
                    }
                    dialog.dismiss();
                    SessionStore sessionStore = fragment.getSessionStore();
                    LoginUser loginUser = fragment.getSessionStore().getLoginUser();
                    LoginUser user = null;
                    if (loginUser != null) {
                        // The tip is narrowed to int before subtracting, e.g. 50 points minus
                        // tipCount 20 gives 30.
                        loginUser.setDcxPoints(loginUser.getDcxPoints() - (int) fragment.tipCount);
                        user = loginUser;
                    }
                    sessionStore.saveLoginUser(user);
                    item.setCollapsed(true);
                    fragment.getReviewAdapter().notifyDataSetChanged();
                    fragment.tipCount = 0L;
                }
                return;
            }
        }
    }
}
