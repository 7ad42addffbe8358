/*
 * Accepts every source and decodes it by wrapping the File as is, ignoring width, height and
 * options.
 */
package app.file;

import app.cache.Options;
import app.cache.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/**
 * Decodes a {@link File} source into a {@link FileResource}.
 */
public class FileResourceDecoder implements ResourceDecoder {

    @Override
    public Resource decode(Object source, int width, int height, Options options) {
        File file = (File) source;
        return new FileResource(file);
    }

    @Override
    public boolean handles(Object source, Options options) {
        // The cast is the only check: a non-File source throws ClassCastException instead of
        // returning false.
        File file = (File) source;
        return true;
    }
}
