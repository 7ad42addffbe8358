/*
 * A toolbar that inflates a title text and a back image into itself through data binding. It
 * applies the title, all-caps setting and back-button visibility from styled attributes, and later
 * setters change the title, the back visibility and the back click handler through the same
 * binding. Every setter does nothing while the binding is null.
 */
package com.lorlavex.presentation.helper.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.lorlavex.R;

import app.styles.StyleableIds;

import app.databinding.ImageTextItemBinding;

public final class DabbToolbar extends Toolbar {


    public ImageTextItemBinding binding;
    public static final int DEFAULT_NONE;

    public DabbToolbar(Context context, AttributeSet atr) {
        super(context, atr, 0);


        // The layout is attached directly to this toolbar, so its views become children of it.
        this.binding = (ImageTextItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.toolbar, this, true);


        TypedArray obtainStyledAttributes = this.getContext().obtainStyledAttributes(atr, StyleableIds.DabbToolbar, 0, 0);
        int titleVal = obtainStyledAttributes.getResourceId(3, 0);
        // The back button is shown unless the attribute turns it off.
        boolean showBack = obtainStyledAttributes.getBoolean(2, true);

        obtainStyledAttributes.getBoolean(1, true);
        boolean allCaps = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();

        ImageTextItemBinding currentBinding = binding;
        if (currentBinding != null) {
            currentBinding.textView.setAllCaps(allCaps);
            currentBinding.textView.setText(this.getResources().getString(titleVal));
            // 8 is View.GONE and 0 is View.VISIBLE, so a hidden back button also gives up its
            // space.
            currentBinding.imageView.setVisibility(!showBack ? 8 : 0);
        }
        // Elevation is set to 0, so the toolbar casts no shadow.
        this.setElevation(0);
    }

    public final ImageTextItemBinding getBinding() {
        return binding;
    }


    /**
     * Replacing the binding only redirects the later setters; nothing is inflated or attached.
     */
    public final void setBinding(ImageTextItemBinding binding) {
        this.binding = binding;
    }


    public final void setShowBack(boolean showBack) {
        ImageTextItemBinding currentBinding = binding;
        if (currentBinding != null) {
            currentBinding.imageView.setVisibility(showBack ? 0 : 8);
        }
    }

    public final void setTitle(String title) {
        ImageTextItemBinding currentBinding = binding;
        if (currentBinding != null) {
            currentBinding.textView.setText(title);
        }
    }

    public final void setBackPressedListener(final BackPressListener backPress) {
        ImageTextItemBinding currentBinding = binding;

        if (currentBinding != null) {
            // Each call replaces the previous click listener on the back image.
            currentBinding.imageView.setOnClickListener(v -> backPress.onBackPressed());
        }
    }

    public interface BackPressListener {
        void onBackPressed();
    }

    static {
      int zero = 0;
        DEFAULT_NONE = zero ;
    }
}
