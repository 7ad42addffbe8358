/*
 * Collects standalone helpers for drawing and input code: creating paths and bitmaps, copying
 * vector objects, building layer modifiers, and reading or marking flags on g1.j_2 input records.
 * The bitmap and float factories take a defaults bit mask in which each set bit replaces one
 * argument with a fixed value before use. The input helpers share the h object on each record:
 * consumeToggle and consumeOffsetChange set its b and a flags, and the predicates and offsetChange
 * read them, so a consume call changes what later checks on the same record report. The remaining
 * methods are independent one-step conversions.
 */
package ui.graphics.support;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.compose.ui.platform.r_2;

import kotlin.jvm.internal.Intrinsics;

import ui.graphics.support.i_2;

import compose.runtime.q0_2;

import java.util.ArrayList;
import java.util.Arrays;

import v.i1_2;

import x0.a0_2;
import x0.i0_2;
import x0.u_2;

public final class GraphicsUtilsKt {
    public static final a0_2 createPath() {
        return new x0.f_2(new Path());
    }

    /**
     * Each bit of defaults overrides one argument: 4 forces configId 0, 8 forces hasAlpha true, 16
     * swaps in y0.d_2.d as the color space; for example defaults 20 keeps the passed hasAlpha but
     * overrides the other two.
     */
    public static u_2 createBitmap(int width, int height, int configId, boolean hasAlpha, y0.c_2 colorSpace, int defaults) {
        if ((defaults & 4) != 0) {
            configId = 0;
        }
        if ((defaults & 8) != 0) {
            hasAlpha = true;
        }
        // The colorSpace argument is used unless the default one is selected.
        y0.c_2 resolvedColorSpace;
        if ((defaults & 16) != 0) {
            resolvedColorSpace = y0.d_2.d;
        } else {
            resolvedColorSpace = colorSpace;
        }
        Intrinsics.checkNotNullParameter(resolvedColorSpace, "colorSpace");
        Bitmap.Config bitmapConfig = va.a_2.Z(configId);
        Bitmap bitmap;
        // From API 26 the color space and alpha flag go straight into createBitmap; older releases
        // have no color space parameter, so the space is dropped and alpha is set on the bitmap
        // after creation.
        if (Build.VERSION.SDK_INT >= 26) {
            Bitmap.Config config = va.a_2.Z(configId);
            ColorSpace.Named named;
            // Each known y0.d_2 constant is matched by equality to a platform named space;
            // y0.d_2.d and any space matched by none of the branches both end up as SRGB.
            if (!Intrinsics.areEqual(resolvedColorSpace, y0.d_2.d)) {
                if (Intrinsics.areEqual(resolvedColorSpace, y0.d_2.p)) {
                    named = ColorSpace.Named.ACES;
                } else if (Intrinsics.areEqual(resolvedColorSpace, y0.d_2.q)) {
                    named = ColorSpace.Named.ACESCG;
                } else if (Intrinsics.areEqual(resolvedColorSpace, y0.d_2.n)) {
                    named = ColorSpace.Named.ADOBE_RGB;
                } else if (Intrinsics.areEqual(resolvedColorSpace, y0.d_2.i)) {
                    named = ColorSpace.Named.BT2020;
                } else if (Intrinsics.areEqual(resolvedColorSpace, y0.d_2.h)) {
                    named = ColorSpace.Named.BT709;
                } else if (Intrinsics.areEqual(resolvedColorSpace, y0.d_2.s)) {
                    named = ColorSpace.Named.CIE_LAB;
                } else if (Intrinsics.areEqual(resolvedColorSpace, y0.d_2.r)) {
                    named = ColorSpace.Named.CIE_XYZ;
                } else if (Intrinsics.areEqual(resolvedColorSpace, y0.d_2.j)) {
                    named = ColorSpace.Named.DCI_P3;
                } else if (Intrinsics.areEqual(resolvedColorSpace, y0.d_2.k)) {
                    named = ColorSpace.Named.DISPLAY_P3;
                } else if (Intrinsics.areEqual(resolvedColorSpace, y0.d_2.f)) {
                    named = ColorSpace.Named.EXTENDED_SRGB;
                } else if (Intrinsics.areEqual(resolvedColorSpace, y0.d_2.g)) {
                    named = ColorSpace.Named.LINEAR_EXTENDED_SRGB;
                } else if (Intrinsics.areEqual(resolvedColorSpace, y0.d_2.e)) {
                    named = ColorSpace.Named.LINEAR_SRGB;
                } else if (Intrinsics.areEqual(resolvedColorSpace, y0.d_2.l)) {
                    named = ColorSpace.Named.NTSC_1953;
                } else if (Intrinsics.areEqual(resolvedColorSpace, y0.d_2.o)) {
                    named = ColorSpace.Named.PRO_PHOTO_RGB;
                } else if (Intrinsics.areEqual(resolvedColorSpace, y0.d_2.m)) {
                    named = ColorSpace.Named.SMPTE_C;
                } else {
                    named = ColorSpace.Named.SRGB;
                }
            } else {
                named = ColorSpace.Named.SRGB;
            }
            bitmap = Bitmap.createBitmap((DisplayMetrics) null, width, height, config, hasAlpha, ColorSpace.get(named));
        } else {
            bitmap = Bitmap.createBitmap((DisplayMetrics) null, width, height, bitmapConfig);
            bitmap.setHasAlpha(hasAlpha);
        }
        return new x0.c_2(bitmap);
    }

    public static final <T extends v.o_2> T newInstanceOf(T vector) {
        Intrinsics.checkNotNullParameter(vector, "<this>");
        return (T) vector.c();
    }

    public static final s0.g_2 withShapeLayer(s0.g_2 modifier, i0_2 shape) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(shape, "shape");
        // The mask 2047 leaves the 2048 bit clear, while withDefaultShapeLayer passes 4095 with
        // null in the shape slot; both pass zero for every float and the long, and true after the
        // shape.
        return i_2.k(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, shape, true, 2047);
    }

    public static final s0.g_2 withDefaultShapeLayer(s0.g_2 modifier) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return i_2.k(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, 4095);
    }

    /**
     * Divides the value w0.f_2.c reads from to by the one it reads from from, so 100 over 200
     * gives 0.5; a zero in from gives infinity or NaN under float division rather than an
     * exception.
     */
    public static final float widthScale(long from, long to) {
        return w0.f_2.c(to) / w0.f_2.c(from);
    }

    public static final float heightScale(long from, long to) {
        return w0.f_2.e(to) / w0.f_2.e(from);
    }

    /**
     * Builds a fresh instance with newInstanceOf, then for each index from 0 up to its b() minus
     * one passes that index and vector.a(index) to result.e; the count comes from the new
     * instance, not the source, and a count of zero returns it untouched.
     */
    public static final <T extends v.o_2> T copy(T vector) {
        Intrinsics.checkNotNullParameter(vector, "<this>");
        v.o_2 result = newInstanceOf(vector);
        int size = result.b();
        if (size > 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                result.e(index, vector.a(index));
                if (next >= size) {
                    break;
                }
                index = next;
            }
        }
        return (T) result;
    }

    /**
     * Bit 2 of defaults replaces threshold with 0.01f, so createFloat(1f, 5f, 2) ends up with
     * 0.01f; other bits are ignored.
     */
    public static v.b_2 createFloat(float initialValue, float threshold, int defaults) {
        if ((defaults & 2) != 0) {
            threshold = 0.01f;
        }
        return new v.b_2<>(initialValue, i1_2.b(di.g_2.a), threshold);
    }

    /**
     * True only while h.b is clear, g is false and d is true; once consumeToggle runs on a record
     * whose d and g differ, this and isTurnedOffUnconsumed both return false.
     */
    public static final boolean isTurnedOnUnconsumed(g1.j_2 input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        return !input.h.b && !input.g && input.d;
    }

    public static final boolean isTurnedOffUnconsumed(g1.j_2 input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        return !input.h.b && input.g && !input.d;
    }

    /**
     * Unlike isTurnedOffUnconsumed, this ignores h.b, so it stays true after consumeToggle.
     */
    public static final boolean isTurnedOff(g1.j_2 input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        return input.g && !input.d;
    }

    public static final void consumeToggle(g1.j_2 input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        // Sets the flag only when d and g differ; when they are equal h.b is left as it was.
        if (input.d != input.g) {
            input.h.b = true;
        }
    }

    public static final void consumeOffsetChange(g1.j_2 input) {
        // Once h.a is set, offsetChange reads back as w0.c_2.c, so a second call finds it equal
        // and does nothing; a record whose change already equals w0.c_2.c is left unmarked.
        if (!w0.c_2.a(offsetChange(input), w0.c_2.c)) {
            input.h.a = true;
        }
    }

    public static final boolean isOutOfBounds(g1.j_2 input, long size) {
        float x = w0.c_2.c(input.c);
        float y = w0.c_2.d(input.c);
        int width = z1.h_2.c(size);
        int height = z1.h_2.b(size);
        // Edges count as inside: with width 100, an x of 100 is in bounds while 100.5 or -0.1 is
        // out; y is checked the same way against height.
        return x < 0.0f || x > ((float) width) || y < 0.0f || y > ((float) height);
    }

    public static final boolean hasUniformCorners(w0.e_2 rect) {
        boolean uniform;
        Intrinsics.checkNotNullParameter(rect, "<this>");
        boolean firstCornerSymmetric = w0.a_2.b(rect.e) == w0.a_2.c(rect.e);
        boolean result = false;
        // The b value of e is the reference; the check passes only if c of e and both b and c of
        // f_4, g and h all equal it, so any one differing value among the eight makes the result
        // false.
        if (firstCornerSymmetric && w0.a_2.b(rect.e) == w0.a_2.b(rect.f_4) && w0.a_2.b(rect.e) == w0.a_2.c(rect.f_4) && w0.a_2.b(rect.e) == w0.a_2.b(rect.g) && w0.a_2.b(rect.e) == w0.a_2.c(rect.g) && w0.a_2.b(rect.e) == w0.a_2.b(rect.h) && w0.a_2.b(rect.e) == w0.a_2.c(rect.h)) {
            uniform = true;
        } else {
            uniform = false;
        }
        if (uniform) {
            result = true;
        }
        return result;
    }

    /**
     * Masking uiMode with 48 keeps only the night bits: 33 masks to 32 and returns true, while 17
     * masks to 16 and returns false.
     */
    public static final boolean isNightMode(h0.g_2 composer) {
        // Night-mode bits of uiMode set to "yes"
        return (composer.c(r_2.a_5).uiMode & 48) == 32;
    }

    public static final boolean isOffsetChangeConsumed(g1.j_2 input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        return input.h.a;
    }

    /**
     * The value from w0.c_2.f on c and f is computed first, but when ignoreConsumed is false and
     * h.a is set it is discarded and w0.c_2.c is returned; passing true always yields the computed
     * value.
     */
    public static final long offsetChangeInternal(g1.j_2 input, boolean ignoreConsumed) {
        long change = w0.c_2.f(input.c, input.f);
        if (!ignoreConsumed && input.h.a) {
            return w0.c_2.c;
        }
        return change;
    }

    public static final q0_2 getFrameClock(uh.f_2 context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Looks up the element stored under key q0_2.b_2.c in the context; a missing element
        // throws IllegalStateException instead of returning null.
        q0_2 frameClock = context.get(q0_2.b_2.c);
        if (frameClock != null) {
            return frameClock;
        }
        throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.".toString());
    }

    public static final Object classOf(Object value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return value.getClass();
    }

    public static final long offsetChange(g1.j_2 input) {
        return offsetChangeInternal(input, false);
    }

    public static final String identityString(Object target, String tag) {
        String name;
        // getSimpleName returns an empty string for anonymous classes, so their full binary name
        // is used instead.
        if (target.getClass().isAnonymousClass()) {
            name = target.getClass().getName();
        } else {
            name = target.getClass().getSimpleName();
        }
        // Pads the identity hash to at least seven lowercase hex digits, so a hash of 255 prints
        // as 00000ff and the result reads like Name@00000ff.
        String format = String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(target))}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return name + "@" + format;
    }

    public static final int sizeOf(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "arg0");
        return list.size();
    }
}
