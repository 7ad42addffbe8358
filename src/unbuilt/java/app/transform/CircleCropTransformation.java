/*
 * Crops a bitmap to a centred circle whose diameter is the shorter side, drawing into a square
 * pooled bitmap. A filled circle is painted first, then the input is drawn with SRC_IN, so only
 * its pixels inside the circle survive. The input then goes back to the pool. The key is the class
 * name alone, since the crop has no settings.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import ktx.BundleKt;

import kotlin.coroutines.Continuation;

import imaging.TransformContext;

import bitmappool.BitmapPool;

public final class CircleCropTransformation implements BitmapTransformation {
    public static final PorterDuffXfermode SRC_IN_MODE = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    @Override
    public String getKey() {
        return CircleCropTransformation.class.getName();
    }

    @Override
    public Object transform(BitmapPool bitmapPool, Bitmap input, TransformContext transformContext, Continuation<? super Bitmap> continuation) {
        Paint paint = new Paint(3);
        // For example, a 300x200 input gives diameter 200 and centre v = 100, so the output is
        // 200x200.
        int diameter = Math.min(input.getWidth(), input.getHeight());
        float v = (float) diameter / 2.0F;
        Bitmap output = bitmapPool.get(diameter, diameter, BundleKt.getSafeConfig(input));
        Canvas canvas = new Canvas(output);
        canvas.drawCircle(v, v, v, paint);
        // SRC_IN keeps the input's pixels only where the circle already has alpha.
        paint.setXfermode(SRC_IN_MODE);
        // These offsets centre the input over the circle; for 300x200, left = 100 - 150 = -50 and
        // top = 0, which trims 50 pixels from each side.
        float left = v - (float) input.getWidth() / 2.0F;
        float top = v - (float) input.getHeight() / 2.0F;
        canvas.drawBitmap(input, left, top, paint);
        // The input is returned to the pool once drawn, so callers must not use it afterwards.
        bitmapPool.put(input);
        return output ;
    }
}
