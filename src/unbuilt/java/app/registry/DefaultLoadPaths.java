package app.registry;

import key.ModelKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import load.DecodePath;
import load.LoadPath;

import transcode.IdentityTranscoder;

/**
 * Caches load paths per ModelKey. DEFAULT_LOAD_PATH is a single shared instance, built once when
 * the class loads.
 */
public class DefaultLoadPaths {
    public final androidx.collection.a_2<ModelKey, LoadPath<?, ?, ?>> decoderCache = new androidx.collection.a_2<>();
    public final AtomicReference<ModelKey> cachedKey = new AtomicReference<>();
    public static final LoadPath<?, ?, ?> DEFAULT_LOAD_PATH;

    static {
        // Object for data, resource and transcode types, with a single decode path and no decoders.
        DEFAULT_LOAD_PATH = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new IdentityTranscoder(), null)), null);
    }
}
