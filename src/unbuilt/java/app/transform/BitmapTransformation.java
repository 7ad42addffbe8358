/*
 * Bitmap transform contract: getKey identifies the transform, and transform takes a pool, a
 * bitmap, a context and a continuation.
 */
package app.transform;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import imaging.TransformContext;

import bitmappool.BitmapPool;

public interface BitmapTransformation {
    String getKey();

    Object transform(BitmapPool bitmapPool, Bitmap bitmap, TransformContext transformContext, Continuation<? super Bitmap> continuation);
}
