/*
 * Blurs a bitmap by first drawing it into a smaller pooled bitmap, then running RenderScript's
 * intrinsic blur on that copy. The constructor fills omitted arguments from a bit mask and rejects
 * a radius outside 0 to 25 or a sampling that is not positive. transform draws, blurs, releases
 * the RenderScript objects and returns the input to the pool, handing back the downscaled, blurred
 * result. getKey folds radius and sampling into a string, so transforms with the same settings
 * share a key.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import kotlin.jvm.internal.Intrinsics;

import ktx.BundleKt;

import kotlin.coroutines.Continuation;

import imaging.TransformContext;

import bitmappool.BitmapPool;

public final class BlurTransformation implements BitmapTransformation {
    public final Context context;
    public final float radius;
    public final float sampling;

    public BlurTransformation(Context context, float radius, float sampling, int mask) {
        // Set bits in mask stand for omitted arguments: 2 for radius, 4 for sampling.
        if ((mask & 2) != 0) {
            radius = 10.0F;
        }
        if ((mask & 4) != 0) {
            sampling = 1.0F;
        }
        this.context = context;
        this.radius = radius;
        this.sampling = sampling;
        // Comparisons with NaN are false, so a NaN radius or sampling is rejected as well.
        if (!(radius >= 0.0d && radius <= 25.0d)) {
            throw new IllegalArgumentException("radius must be in [0, 25].".toString());
        }
        if (!(sampling > 0)) {
            throw new IllegalArgumentException("sampling must be > 0.".toString());
        }
    }

    @Override
    public String getKey() {
        // For example, radius 10 and sampling 1 give app.transform.BlurTransformation-10.0-1.0.
        return BlurTransformation.class.getName() + '-' + radius + '-' + sampling;
    }

    @Override
    public Object transform(BitmapPool bitmapPool, Bitmap input, TransformContext transformContext, Continuation<? super Bitmap> continuation) {

        // Flags 3 are ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG, so the downscale is filtered.
        Paint value = new Paint(3);
        // The output is the input size divided by sampling, cut to whole pixels; for example,
        // 401x300 with sampling 2 gives 200x150.
        Bitmap output = bitmapPool.get((int) ((float) input.getWidth() / sampling), (int) ((float) input.getHeight() / sampling), BundleKt.getSafeConfig(input));
        Canvas canvas = new Canvas(output);
        // Scaling the canvas by 1/sampling makes the full-size input, drawn at 0,0, fill the
        // smaller bitmap; with sampling 2 the scale is 0.5.
        float sound = 1 / this.sampling;
        canvas.scale(sound, sound);
        canvas.drawBitmap(input, 0.0F, 0.0F, value);
        RenderScript rsInstance = null;
        Allocation tmpIn = null;
        Allocation tmpOut = null;
        ScriptIntrinsicBlur script = null;

        // Whatever was created is released, whether the blur succeeds or throws.
        try {
            rsInstance = RenderScript.create(context);
            RenderScript rs = rsInstance;
            // Usage 1 is USAGE_SCRIPT. The allocation wraps output, whose pixels the blur reads.
            tmpIn = Allocation.createFromBitmap(rs, output, Allocation.MipmapControl.MIPMAP_NONE, 1);
            Intrinsics.checkNotNull(tmpIn, "tmpInt");
            tmpOut = Allocation.createTyped(rs, tmpIn.getType());
            script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setRadius(radius);
            script.setInput(tmpIn);
            script.forEach(tmpOut);
            // Copies the blurred pixels back over output, so output holds the result after the
            // try.
            tmpOut.copyTo(output);
        } finally {
            if (rsInstance != null) {
                rsInstance.destroy();
            }
            if (tmpIn != null) {
                tmpIn.destroy();
            }
            if (tmpOut != null) {
                tmpOut.destroy();
            }
            if (script != null) {
                script.destroy();
            }
        }
        // The input goes back to the pool after drawing, so callers must not use it once transform
        // returns.
        bitmapPool.put(input);
        return output ;
    }

}
