package transcode;

import android.graphics.Bitmap;

import app.cache.e_2;

import java.io.ByteArrayOutputStream;

import k5.u_2;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    public BitmapBytesTranscoder() {
        // Defaults are JPEG at quality 100, the top of the 0 to 100 range that compress accepts.
        compressFormat = Bitmap.CompressFormat.JPEG;
        quality = 100;
    }

    @Override
    public u_2<byte[]> transcode(u_2<Bitmap> toTranscode, e_2 options) {
        Bitmap bitmap = toTranscode.get();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, quality, os);
        // b() on the input is called only after compress has finished reading the bitmap.
        toTranscode.b();
        return new s5.b_2(os.toByteArray());
    }
}
