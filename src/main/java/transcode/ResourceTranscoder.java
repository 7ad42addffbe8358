/*
 * Contract for converting a resource of type Z into one of type R, given load options.
 */
package transcode;

import app.cache.Options;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
