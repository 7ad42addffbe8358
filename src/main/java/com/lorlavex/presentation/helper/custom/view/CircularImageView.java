/*
 * Draws its image clipped to a circle through a BitmapShader, with an optional fill behind it and
 * a circular border stroke on top. Every image setter stores a bitmap, converting drawables to
 * ARGB_8888 when needed, and calls updateShader. updateShader rebuilds the paints, both radii and
 * a center-crop matrix from the current view size, and onSizeChanged reruns it. A setter that runs
 * before construction finishes only sets pendingUpdate, and the constructor replays the update
 * once the paints exist. The scale type is fixed to CENTER_CROP, and adjustViewBounds cannot be
 * turned on.
 */
package com.lorlavex.presentation.helper.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorlavex.core.domain.FormatUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.styles.StyleableIds;

import androidx.core.graphics.drawable.DrawableKt;

import androidx.core.content.ContextCompat;

import app.graphics.MatrixUtils;

public final class CircularImageView extends AppCompatImageView {

    public static final ScaleType DEFAULT_SCALE_TYPE;
    public static final Bitmap.Config DEFAULT_CONFIG;
    public int bitmapHeight;
    public int bitmapWidth;
    public final Paint borderPaint;
    public final RectF borderRect;
    public BitmapShader shader;
    public final Matrix matrix;
    public final Paint imagePaint;
    /**
     * This is the radius of the image circle. borderRadius is the radius of the border stroke's
     * center line.
     */
    public float circleRadius;
    public float borderRadius;
    public ColorFilter colorFilter;
    public boolean ready;
    public boolean pendingUpdate;
    public final RectF viewRect;
    public static final int DEFAULT_BORDER_COLOR;
    public final Paint fillPaint;
    public int borderWidth;
    public int borderColor;
    public Bitmap bitmap;
    public int fillColor;
    public boolean borderOverlay;
    public static final Companion Companion;

    public CircularImageView(Context context, AttributeSet atr) {
        super(context, atr, 0);
        this.borderRect = new RectF();
        this.viewRect = new RectF();
        this.matrix = new Matrix();
        this.imagePaint = new Paint();
        this.borderPaint = new Paint();
        this.fillPaint = new Paint();
        this.borderColor = DEFAULT_BORDER_COLOR;
        this.borderWidth = 0;

        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(atr, StyleableIds.CircularImageView, 0, 0);

        this.borderWidth = obtainStyledAttributes.getDimensionPixelSize(2, 0);
        this.borderColor = obtainStyledAttributes.getColor(0, this.borderColor);
        this.fillColor = obtainStyledAttributes.getColor(3, 0);
        this.borderOverlay = obtainStyledAttributes.getBoolean(1, false);
        obtainStyledAttributes.recycle();
        // The scale type is applied through super because this class's own setScaleType override
        // never passes a value on.
        super.setScaleType(DEFAULT_SCALE_TYPE);
        this.ready = true;
        // A setter that ran during the superclass constructor found `ready` false. Its deferred
        // update is replayed here now that the paints and rects exist.
        if (this.pendingUpdate) {
            updateShader();
            this.pendingUpdate = false;
        }
    }

    public final void updateShader() {
        if (!this.ready) {
            this.pendingUpdate = true;
            return;
        }
        Bitmap bitmap = this.bitmap;
        // With no bitmap, the previous shader and geometry stay in place.
        if (bitmap == null) {
            return;
        }

        Shader.TileMode Mode = Shader.TileMode.CLAMP;
        // CLAMP repeats the edge pixels of the bitmap if the shader is sampled outside it.
        this.shader = new BitmapShader(bitmap, Mode, Mode);
        this.imagePaint.setAntiAlias(true);
        this.imagePaint.setShader(this.shader);
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(this.fillColor);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(this.borderColor);
        this.borderPaint.setStrokeWidth(this.borderWidth);

        Bitmap bitmapForHeight = this.bitmap;
        this.bitmapHeight = bitmapForHeight.getHeight();

        Bitmap bitmapForWidth = this.bitmap;
        this.bitmapWidth = bitmapForWidth.getWidth();

        // The geometry uses the current view size, and onSizeChanged recomputes it once the view
        // is laid out.
        this.viewRect.set((float) 0.0f, (float) 0.0f, (float)getWidth(), (float) getHeight());

        // Subtracting the border width keeps the whole stroke inside the view. For example, a
        // 100x80 view with a 4 px border gives min(76/2, 96/2) = 38.
        this.borderRadius = Math.min((this.viewRect.height() -  this.borderWidth) / 2, (this.viewRect.width() - this.borderWidth) / 2);

        this.borderRect.set(this.viewRect);
        // Without overlay the image area shrinks by the border width on each side, so the image
        // ends where the stroke begins. For example, a 100x100 view with a 4 px border gives a
        // 92x92 rect, circleRadius 46 and borderRadius 48, and the stroke covers radii 46 to 50.
        // With overlay the stroke is drawn over the image edge instead.
        if (!this.borderOverlay) {
            RectF rect = this.borderRect;
            int inset = this.borderWidth;
            rect.inset(inset, inset);
        }
        this.circleRadius = Math.min(this.borderRect.height() / 2, this.borderRect.width() / 2);
        float scale;
        this.matrix.set(null);
        float dx = 0.0f;
        float dy = 0.0f;
        // The aspect ratios are compared by cross-multiplication to pick the center-crop axis. For
        // example, a 92x92 rect and a 200x100 bitmap give 92*200 > 92*100, so the scale is 92/100
        // = 0.92 from the height, and the offset is applied along x.
        if ((this.borderRect.height() * this.bitmapWidth) > (this.borderRect.width() * this.bitmapHeight)) {
            scale = this.borderRect.height() / this.bitmapHeight;
            dx = MatrixUtils.computeOffset(this.bitmapWidth, scale, this.borderRect.width(), 0.5f);
        } else {
            scale = this.borderRect.width() / this.bitmapWidth;
            dy = MatrixUtils.computeOffset(this.bitmapHeight, scale, this.borderRect.height(), 0.5f);
        }

        this.matrix.setScale(scale, scale);
        Matrix matrix = this.matrix;
        RectF rect = this.borderRect;
        // Adding 0.5 before the int cast rounds the offsets. Adding the rect's left and top moves
        // the image into the inset rect.
        matrix.postTranslate((int) (dx + 0.5f) + rect.left, (int) (dy + 0.5f) + rect.top);
        BitmapShader shader = this.shader;
        shader.setLocalMatrix(this.matrix);
        this.invalidate();
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    public final void setBorderColorResource(int colorId) {
        Context context = this.getContext();
        this.setBorderColor(ContextCompat.getColor(context, colorId));
    }

    public final int getBorderWidth() {
        return this.borderWidth;
    }

    @Override
    public ScaleType getScaleType() {
        return CircularImageView.DEFAULT_SCALE_TYPE;
    }

    @Override
    public void onDraw(Canvas cc) {
        // Without a drawable nothing is drawn, not even the fill or the border.
        if (this.getDrawable() == null) {
            return;
        }
        // The fill is drawn first so it shows through transparent image pixels, then the image,
        // then the border. All three circles share the view center, computed with integer halves.
        cc.drawCircle((float)(this.getWidth() / 2), (float)(this.getHeight() / 2), this.circleRadius, this.fillPaint);
        cc.drawCircle((float)(this.getWidth() / 2), (float)(this.getHeight() / 2), this.circleRadius, this.imagePaint);
        if (this.borderWidth != 0) {
            cc.drawCircle((float)(this.getWidth() / 2), (float)(this.getHeight() / 2), this.borderRadius, this.borderPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.updateShader();
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        if (adjustViewBounds) {
            String message = "adjustViewBounds not supported.";
            throw new IllegalArgumentException(message);
        }
    }

    public final void setBorderColor(int color) {
        // A color change needs only a repaint, so the shader is not rebuilt; an unchanged color
        // skips even that.
        if (color == this.borderColor) {
            return;
        }
        this.borderColor = color;
        this.borderPaint.setColor(this.borderColor);
        this.invalidate();
    }

    public final void setBorderOverlay(boolean isBorderOverlay) {
        if (isBorderOverlay == this.borderOverlay) {
            return;
        }
        this.borderOverlay = isBorderOverlay;
        // The overlay setting and the border width change the image rect, so both setters rebuild
        // the geometry.
        this.updateShader();
    }

    public final void setBorderWidth(int pixel) {
        if (pixel == this.borderWidth) {
            return;
        }
        this.borderWidth = pixel;
        this.updateShader();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Filters are compared by reference, and a new filter applies only to the image, not to
        // the fill or the border.
        if (cf == this.colorFilter) {
            return;
        }
        this.colorFilter = cf;
        this.imagePaint.setColorFilter(this.colorFilter);
        this.invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bit) {
        super.setImageBitmap(bit);
        this.bitmap = bit;
        this.updateShader();
    }

    @Override
    public void setImageDrawable(Drawable d) {
        super.setImageDrawable(d);
        // Drawables with no intrinsic size report -1, so each dimension is raised to at least 1
        // before the drawable is rendered into a bitmap.
        this.bitmap = d == null ? (Bitmap)null : DrawableKt.toBitmap(d, Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), DEFAULT_CONFIG);
        this.updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        Drawable drawable = this.getDrawable();
        this.bitmap = drawable == null ? (Bitmap)null : DrawableKt.toBitmap(drawable, Math.max(1, this.getDrawable().getIntrinsicWidth()), Math.max(1, this.getDrawable().getIntrinsicHeight()), DEFAULT_CONFIG);
        this.updateShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        Drawable drawable = this.getDrawable();
        this.bitmap = drawable == null ? (Bitmap)null : DrawableKt.toBitmap(drawable, Math.max(1, this.getDrawable().getIntrinsicWidth()), Math.max(1, this.getDrawable().getIntrinsicHeight()), DEFAULT_CONFIG);
        this.updateShader();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Any other scale type throws. CENTER_CROP is accepted without calling super because the
        // constructor has already applied it.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            String param = "ScaleType %s not supported.";
            Object[] paramArrayOfObject = new Object[] { scaleType };
            String result = FormatUtils.formatAndCheck(paramArrayOfObject, 1, param, "format(format, *args)");
            throw new IllegalArgumentException(result);
        }
    }
    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    static {
        Companion = new Companion(null);
        DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
        DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;
        // -16777216 is 0xFF000000, opaque black.
        DEFAULT_BORDER_COLOR = -16777216;
    }
}
