/*
 * Turns a decoded Bitmap resource into encoded bytes for Glide's resource pipeline. It compresses
 * to JPEG at quality 100 in memory, recycles the source resource, and wraps the bytes in a
 * BytesResource.
 */
package transcode;

import android.graphics.Bitmap;

import app.cache.Options;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    public BitmapBytesTranscoder() {
        compressFormat = Bitmap.CompressFormat.JPEG;
        quality = 100;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        Bitmap bitmap = toTranscode.get();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, quality, os);
        // Recycled only after compress has read the bitmap; callers must not use toTranscode after
        // this call.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
