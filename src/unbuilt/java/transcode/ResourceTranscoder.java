package transcode;

import app.cache.e_2;

import k5.u_2;

/**
 * Converts a Z-typed input into an R-typed output using the given options.
 */
public interface ResourceTranscoder<Z, R> {
    u_2<R> transcode(u_2<Z> toTranscode, e_2 options);
}
