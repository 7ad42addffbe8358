/*
 * TextWatcher for a review row's tip input that keeps ReviewFragment's shared tipCount and the
 * row's tip label in line with the typed text. Only onTextChanged does any work.
 */
package app.profileedit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textview.MaterialTextView;

public final class TipTextWatcher implements TextWatcher {
    public final ReviewFragment fragment;
    public final MaterialTextView labelView;

    public TipTextWatcher(ReviewFragment review, MaterialTextView label) {
        fragment = review;
        labelView = label;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int p1, int p2, int p3) {
        // Empty text counts as 0. Text that is not a whole number in long range leaves the tip as it
        // was.
        try {
            // For example, typing "25" sets tipCount to 25, and the label then shows "25".
            fragment.tipCount = (String.valueOf(sequence).length() == 0 ? 1 : 0) != 0 ? 0L : Long.parseLong(String.valueOf(sequence));
        } catch (NumberFormatException e) {
            return;
        }
        // Reached only after a successful parse, so the label keeps showing the last valid amount.
        labelView.setText(String.valueOf(fragment.tipCount));
    }
}
