/*
 * Click listener for the minus and plus buttons in a review row's tip panel. Each click changes
 * the fragment's shared tipCount by one and writes the new value to both the input and the label.
 * It then clears focus and hides the keyboard.
 */
package app.profileedit;

import android.view.View;

import app.bindingadapters.MiscUtilKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class StepClickListener implements View.OnClickListener {

    /**
     * 0 decrements; any other value increments, and TipItemBinder passes 1 for plus.
     */
    public final int kind;
    public final ReviewFragment fragment;
    public final TextInputEditText input;
    public final MaterialTextView label;

    public StepClickListener(ReviewFragment fragment, TextInputEditText input, MaterialTextView label, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.input = input;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ReviewFragment review = fragment;
                TextInputEditText edtAmount = input;
                MaterialTextView tvValue = label;
                long l = review.tipCount;
                // The minus button never takes the tip below 0; at 0 it leaves tipCount as it is.
                if (l >= 1L) {
                    // setText also triggers the row's TipTextWatcher, which parses the same value
                    // back into tipCount.
                    edtAmount.setText(String.valueOf(review.tipCount = l - 1L));
                    tvValue.setText(String.valueOf(review.tipCount));
                }
                // A zero tip shows an empty input rather than "0". For example, going from 1 to 0
                // first writes "0", then clears it.
                if (review.tipCount == 0L)
                    edtAmount.setText("");
                edtAmount.clearFocus();
                MiscUtilKt.hideKeyboard(edtAmount);
            }
            break;
            default: {
                ReviewFragment review2 = fragment;
                TextInputEditText edtAmount2 = input;
                MaterialTextView tvValue2 = label;
                // Increments first and then displays the result, so a tip of 4 becomes 5 in
                // tipCount, the input and the label.
                edtAmount2.setText(String.valueOf(review2.tipCount += 1L));
                tvValue2.setText(String.valueOf(review2.tipCount));
                edtAmount2.clearFocus();
                MiscUtilKt.hideKeyboard(edtAmount2);
            }
            break;
        }
    }
}
