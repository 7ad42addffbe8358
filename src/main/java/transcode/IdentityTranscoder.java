/*
 * No-op transcoder for when source and target types are the same; it returns the given resource
 * unchanged, through one shared INSTANCE.
 */
package transcode;

import app.cache.Options;

import com.bumptech.glide.load.engine.Resource;

public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * A wildcard singleton; callers cast it to the type pair they need.
     */
    public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
        return toTranscode;
    }
}
