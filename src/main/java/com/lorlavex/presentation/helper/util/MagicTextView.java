/*
 * Draws the text up to three times per frame by calling TextView's onDraw with the shared text
 * Paint changed between calls: an outline pass, the normal fill, and a fill shaded by the
 * foreground bitmap. Each pass puts back the shader, style and text colours it changed. The frozen
 * flag turns invalidate into a no-op during those swaps, so drawing a frame does not schedule
 * another.
 */
package com.lorlavex.presentation.helper.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableKt;

import com.lorlavex.R;

/**
 * TextView with an outline (app:textStrokeColor, app:textStrokeWidth) drawn under the letters and
 * an optional drawable (app:foregroundDrawable or setForegroundDrawable) painted through the
 * letters. Shadows come from TextView's own android:shadow* attributes.
 */
public class MagicTextView extends AppCompatTextView {
    public int strokeColor;
    public float strokeWidth;
    public Drawable foregroundDrawable;
    /**
     * The drawable rendered at the view's size; rebuilt when the size changes and dropped by
     * setForegroundDrawable.
     */
    private Bitmap foregroundBitmap;
    // While true, the text colour swaps made inside onDraw do not ask for another draw.
    private boolean frozen;

    public MagicTextView(Context context) {
        this(context, null);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MagicTextView, 0, 0);
        // Defaults to opaque black with width 0, and a width of 0 skips the outline pass.
        strokeColor = a.getColor(R.styleable.MagicTextView_textStrokeColor, 0xFF000000);
        strokeWidth = a.getDimension(R.styleable.MagicTextView_textStrokeWidth, 0f);
        foregroundDrawable = a.getDrawable(R.styleable.MagicTextView_foregroundDrawable);
        a.recycle();
    }

    public void setStroke(float width, int color) {
        this.strokeWidth = width;
        this.strokeColor = color;
        invalidate();
    }

    public void setForegroundDrawable(Drawable drawable) {
        this.foregroundDrawable = drawable;
        this.foregroundBitmap = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // Outline pass: stroke style with round joins in strokeColor, with the shader removed. The
        // fill drawn next covers the stroke's inner half, leaving the outline around the letters.
        if (strokeWidth > 0) {
            frozen = true;
            ColorStateList colors = getTextColors();
            Shader shader = paint.getShader();
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            // The original ColorStateList is restored right after, and frozen swallows the redraw
            // that setTextColor asks for.
            setTextColor(strokeColor);
            super.onDraw(canvas);
            setTextColor(colors);
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(shader);
            frozen = false;
        }
        super.onDraw(canvas);
        if (foregroundDrawable != null && getWidth() > 0 && getHeight() > 0) {
            if (foregroundBitmap == null || foregroundBitmap.getWidth() != getWidth() || foregroundBitmap.getHeight() != getHeight()) {
                foregroundBitmap = DrawableKt.toBitmap(foregroundDrawable, getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            }
            frozen = true;
            Shader shader = paint.getShader();
            // CLAMP over a bitmap the view's size spreads the drawable across the whole view, so
            // each letter shows the part of the drawable behind it.
            paint.setShader(new BitmapShader(foregroundBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            super.onDraw(canvas);
            paint.setShader(shader);
            frozen = false;
        }
    }

    @Override
    public void invalidate() {
        if (!frozen) {
            super.invalidate();
        }
    }
}
