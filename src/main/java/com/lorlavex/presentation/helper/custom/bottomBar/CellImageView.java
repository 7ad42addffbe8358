/*
 * An image view that loads a drawable resource and can tint it with an SRC_IN color filter, set up
 * from styled attributes and changeable through setters. The bitmap, color, resource and useColor
 * setters each rerun updateDrawable. That method returns at once until `initialized` is set, so
 * the setter calls made while the constructor reads attributes load nothing. The constructor then
 * sets `initialized` and loads the drawable once. Bitmap mode loads any drawable through
 * ContextCompat, and the other mode loads a VectorDrawableCompat. onMeasure either keeps the
 * drawable's aspect ratio, forces a square of `size` pixels, or falls back to the default measure.
 */
package com.lorlavex.presentation.helper.custom.bottomBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.styles.StyleableIds;

import androidx.core.content.ContextCompat;

public final class CellImageView extends AppCompatImageView {
    /**
     * A value of 0 means no color: bitmap mode then loads the drawable untinted, and vector mode
     * with useColor set shows nothing new.
     */
    public int color;
    public boolean dimmed;
    public boolean fixedSize;
    public boolean bitmap;
    public int resource;
    public boolean keepAspectRatio;
    public boolean useColor;

    public int size;
    public boolean initialized;

    public CellImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        useColor = true;
        Context context2 = getContext();
        // The default size is 24dp in pixels, truncated; for example, density 2.75 gives (int)
        // 66.0 = 66 px.
        this.size = (int) (24 * context2.getResources().getDisplayMetrics().density);
        this.fixedSize = true;
        // Attributes are read by index, and each read falls back to the current field value, so an
        // attribute left out of the XML keeps the default set above.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, StyleableIds.CellImageView, 0, 0);
        try {
            // The setters called here run updateDrawable, but it returns early because
            // `initialized` is still false.
            setBitmap(obtainStyledAttributes.getBoolean(5, this.bitmap));
            setUseColor(obtainStyledAttributes.getBoolean(8, this.getUseColor()));
            setResource(obtainStyledAttributes.getResourceId(6, this.getResource()));
            setColor(obtainStyledAttributes.getColor(2, this.getColor()));
            setSize(obtainStyledAttributes.getDimensionPixelSize(7, this.getSize()));
            this.dimmed = obtainStyledAttributes.getBoolean(0, this.dimmed);
            this.fixedSize = obtainStyledAttributes.getBoolean(1, this.fixedSize);
            this.keepAspectRatio = obtainStyledAttributes.getBoolean(3, this.keepAspectRatio);
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            obtainStyledAttributes.recycle();
        }


        // The drawable is built only now, after every attribute has been applied, so it is loaded
        // once and not after each setter.
        this.initialized = true;
        updateDrawable();
    }

    public final void updateDrawable() {
        if (!this.initialized) {

            return;
        }
        // Without a resource the current image is left as it is.
        if (this.resource == 0) {

            return;
        }
        Drawable drawable = null;
        if (this.bitmap) {
            try {
                // In bitmap mode a color of 0 loads the drawable untinted.
                if (this.color == 0) {
                    drawable = ContextCompat.getDrawable(getContext(), this.resource);
                } else {
                    Context context = getContext();
                    int tint = this.color;
                    if (context != null) {
                        Drawable tintedDrawable = ContextCompat.getDrawable(context, this.resource);
                        if (tintedDrawable != null) {
                            // mutate gives this drawable its own state, so the color filter does
                            // not change other drawables loaded from the same resource.
                            tintedDrawable.mutate();
                            // -2 means no tint
                            if (tint != -2) {
                                // API 29 and newer use BlendModeColorFilter; older versions use
                                // the PorterDuff overload with the same SRC_IN mode.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    tintedDrawable.setColorFilter(new BlendModeColorFilter(tint, BlendMode.SRC_IN));
                                } else {
                                    tintedDrawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
                                }
                            }
                            drawable = tintedDrawable;
                        }
                    }
                }
                // If no drawable could be obtained, null is passed here, which clears the image.
                setImageDrawable(drawable);
                return;
            } catch (Exception e) {
                // Load failures are printed and swallowed, and the previous image stays.
                e.printStackTrace();

                return;
            }
        }
        // In vector mode with coloring on, nothing is loaded until a nonzero color has been set.
        if (this.useColor && this.color == 0) {

            return;
        }

        boolean useTint = this.useColor;
        // When useColor is false the tint becomes -2, which skips the filter so the vector keeps
        // its own colors.
        int tint = useTint ? this.color : -2;
        try {
            Context context = getContext();
            int resourceId = this.resource;
            if (context != null) {
                VectorDrawableCompat resDrawable = VectorDrawableCompat.create(context.getResources(), resourceId, null);
                // If create yields no drawable, null reaches setImageDrawable below and the image
                // is cleared.
                if (resDrawable != null) {
                    resDrawable.mutate();

                    if (tint != -2) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            BlendModeColorFilter blendModeColorFilter = new BlendModeColorFilter(tint, BlendMode.SRC_IN);
                            resDrawable.setColorFilter(blendModeColorFilter);
                        } else {
                            resDrawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
                        }
                    }
                    drawable = resDrawable;
                }
            }
            setImageDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public final int getColor() {
        return this.color;
    }

    public final int getResource() {
        return this.resource;
    }

    public final int getSize() {
        return this.size;
    }

    public final boolean getUseColor() {
        return this.useColor;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows width through the intrinsic ratio. For example, a width of 300 and an
        // intrinsic size of 200x100 give ceil(300*100/200) = 150. Without a drawable this falls
        // through to the default measure and not to the fixed size.
        if (this.keepAspectRatio) {
            Drawable drawable = getDrawable();
            if (drawable != null) {
                int size = View.MeasureSpec.getSize(widthMeasureSpec);
                setMeasuredDimension(size, (int) Math.ceil(((float) size * drawable.getIntrinsicHeight()) / drawable.getIntrinsicWidth()));


                return;
            }
        } else if (!this.bitmap && this.fixedSize) {
            // 1073741824 is MeasureSpec.EXACTLY, so the view is measured as a size-by-size square
            // whatever the parent offers. This applies only to non-bitmap views that do not keep
            // the aspect ratio.
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.size, 1073741824);
            super.onMeasure(makeMeasureSpec, makeMeasureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void setBitmap(boolean bitmap) {
        this.bitmap = bitmap;
        updateDrawable();
    }

    public final void setColor(int color) {
        this.color = color;
        updateDrawable();
    }

    public final void setResource(int resource) {
        this.resource = resource;
        updateDrawable();
    }

    public final void setSize(int size) {
        this.size = size;
        // Size affects only measurement, so a layout pass is requested and the drawable is not
        // reloaded.
        requestLayout();
    }

    public final void setUseColor(boolean useColor) {
        this.useColor = useColor;
        updateDrawable();
    }
}
