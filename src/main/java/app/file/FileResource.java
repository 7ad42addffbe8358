/*
 * Presents a non-null File as a Glide resource: get returns the File itself, getSize reports 1
 * whatever the file holds, and recycle releases nothing.
 */
package app.file;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

/**
 * A {@link TabFilterTarget} that wraps a {@link File}.
 */
public class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        // A null file throws NullPointerException here, carrying this message.
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public Class getResourceClass() {
        return file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
