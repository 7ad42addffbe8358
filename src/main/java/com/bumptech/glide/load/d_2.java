/*
 * Runs an ordered list of image header parsers over one stream, asking each in turn for an
 * orientation or an image type. It returns the first answer that is not the unknown value. The
 * stream is marked once and reset after every parser, so each parser starts from the same
 * position. Streams without mark support are first wrapped in a buffered stream backed by the
 * pool.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class d_2 {
    public static int a(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool pool) throws IOException {
        int result = -1;
        // A null stream or an empty parser list yields -1 without reading anything.
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, pool);
        }
        // each parser reads from the marked start of the stream
        inputStream.mark(5242880);
        int size = list.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                break;
            }
            ImageHeaderParser imageHeaderParser = list.get(index);
            try {
                int value = imageHeaderParser.getOrientation(inputStream, pool);
                if (value != -1) {
                    result = value;
                    break;
                }
            } finally {
                // Runs even when a parser throws, so the stream is rewound before the exception
                // leaves the method.
                inputStream.reset();
            }
            index++;
        }
        return result;
    }

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool pool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, pool);
        }
        // The read limit of 5242880 bytes bounds how far a parser may read while reset can still
        // return to this mark.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType imageType = imageHeaderParser.getType(inputStream);
                if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                    return imageType;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
