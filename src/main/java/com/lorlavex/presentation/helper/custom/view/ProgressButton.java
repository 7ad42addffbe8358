/*
 * A button built from a RelativeLayout that inflates a text label and a progress indicator, and
 * setLoading switches which of the two is shown. Styled attributes give an icon shown to the right
 * of the label, the label's string resource, the initial loading state and the enabled state.
 * While loading, the view is not clickable.
 */
package com.lorlavex.presentation.helper.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlavex.R;

import app.styles.StyleableIds;

import androidx.core.content.ContextCompat;

public final class ProgressButton extends RelativeLayout {

    public final TextView buttonText;

    public final ProgressBar progressIndicator;

    public ProgressButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because the layout is attached to this view, the root returned here is this view, and
        // both children are looked up inside it.
        View root = inflater.inflate(R.layout.progress_button, this, true);
        View buttonText = root.findViewById(R.id.button_text);
        this.buttonText = (TextView) buttonText;
        View progressView = root.findViewById(R.id.progress_indicator);
        this.progressIndicator = (ProgressBar) progressView;
        TypedArray attributes = this.getContext().obtainStyledAttributes(attributeSet, StyleableIds.ProgressButton, 0, 0);
        int iconAttr = attributes.getResourceId(0, 0);
        int textAttr = attributes.getResourceId(3, 0);
        boolean loadingAttr = attributes.getBoolean(2, false);
        boolean enabled = attributes.getBoolean(1, true);
        attributes.recycle();
        // The enabled state is copied onto the label so its enabled styling follows the button's.
        this.setEnabled(enabled);
        this.buttonText.setEnabled(enabled);
        if (iconAttr != 0) {
            Context iconContext = this.getContext();
            // The icon is placed to the right of the label at its intrinsic size.
            this.buttonText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(iconContext, iconAttr), null);
        }
        this.setText(this.getResources().getString(textAttr));
        // Loading is applied last, so it also sets clickability after the enabled state above.
        this.setLoading(loadingAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.buttonText.setEnabled(enabled);
    }

    public final void setLoading(boolean isLoading) {
        // isLoading ^ true is !isLoading, so clicks are blocked while the indicator shows.
        this.setClickable(isLoading ^ true);
        if (isLoading) {
            // GONE removes the label from the layout while the indicator is visible in its place.
            this.buttonText.setVisibility(8);
            this.progressIndicator.setVisibility(0);
        } else {
            this.buttonText.setVisibility(0);
            this.progressIndicator.setVisibility(8);
        }
    }

    public final void setText(String text) {
        this.buttonText.setText(text);
    }
}
