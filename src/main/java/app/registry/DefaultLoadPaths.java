/*
 * Holds a map from Glide class-key triples to load paths, an atomic slot for one such key, and one
 * shared load path typed on Object throughout.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class DefaultLoadPaths {
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> decoderCache = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();
    /**
     * Built once when the class loads. Its one decode path has an empty decoder list and a
     * UnitTranscoder, which returns the resource as given.
     */
    public static final LoadPath<?, ?, ?> DEFAULT_LOAD_PATH;

    static {
        // Object for data, resource and transcode types, with a single decode path and no decoders.
        DEFAULT_LOAD_PATH = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
    }
}
