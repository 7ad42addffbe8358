/*
 * Steps the tip amount on the review details screen up or down by one. The amount is kept as a
 * decimal string in the view model's reviewIdField. After either step the tip input loses focus
 * and the keyboard is hidden.
 */
package app.home;

import android.view.View;

import androidx.databinding.ObservableField;

import app.bindingadapters.MiscUtilKt;
import app.databinding.ReviewItemBinding;

import com.lorlavex.presentation.main.homemodule.model.ReviewVM;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

// Mode 0 increments the tip amount, any other mode decrements it.
public final class TipAdjustListener implements View.OnClickListener {
    public final int mode;
    public final ReviewDetailsFrag fragment;

    public TipAdjustListener(ReviewDetailsFrag frag, int i) {
        this.mode = i;
        this.fragment = frag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        boolean z;
        // Starts true for the increment's empty check; it flips only for a non-empty string, and
        // only then is the string parsed.
        boolean z2 = true;
        // Starts at 0, so an absent or empty amount counts as zero in both modes.
        long j = 0;
        switch (this.mode) {
            case 0:
                ReviewDetailsFrag frag = this.fragment;
                int i = ReviewDetailsFrag.DEFAULT_ARGS;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                ObservableField<String> observableField = frag.getViewModel().reviewIdField;
                String str = observableField.get();
                if (str != null) {
                    if (str.length() != 0) {
                        z2 = false;
                    }
                    if (!z2) {
                        j = Long.parseLong(str);
                    }
                }
                // Increment turns null or empty into "1", and "4" into "5".
                observableField.set(String.valueOf(j + 1));
                ((ReviewItemBinding) frag.getBinding()).etTip.clearFocus();
                TextInputEditText textInputEditText = ((ReviewItemBinding) frag.getBinding()).etTip;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.etTip");
                MiscUtilKt.hideKeyboard(textInputEditText);
                return;
            default:
                ReviewDetailsFrag frag2 = this.fragment;
                int i2 = ReviewDetailsFrag.DEFAULT_ARGS;
                Intrinsics.checkNotNullParameter(frag2, "this$0");
                ReviewVM viewModel = frag2.getViewModel();
                String str2 = viewModel.reviewIdField.get();
                if (str2 != null) {
                    if (str2.length() > 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        String str3 = viewModel.reviewIdField.get();
                        // Decrement applies only from 1 upward, so the amount never goes below
                        // zero: "1" becomes "0", while "0", null or empty stay unchanged.
                        if ((str3 == null ? 0 : Long.parseLong(str3)) >= 1) {
                            ObservableField<String> observableField2 = viewModel.reviewIdField;
                            String str4 = observableField2.get();
                            if (str4 != null) {
                                j = Long.parseLong(str4);
                            }
                            observableField2.set(String.valueOf(j - 1));
                        }
                    }
                }
                ((ReviewItemBinding) frag2.getBinding()).etTip.clearFocus();
                TextInputEditText textInputEditText2 = ((ReviewItemBinding) frag2.getBinding()).etTip;
                Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.etTip");
                MiscUtilKt.hideKeyboard(textInputEditText2);
                return;
        }
    }
}
