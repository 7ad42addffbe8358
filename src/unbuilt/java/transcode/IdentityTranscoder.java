package transcode;

import app.cache.e_2;

import k5.u_2;

public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

    @Override
    public u_2<Z> transcode(u_2<Z> toTranscode, e_2 options) {
        // Returns the very same object it was given, with no conversion.
        return toTranscode;
    }
}
