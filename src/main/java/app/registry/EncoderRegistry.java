/*
 * Looks up a cache encoder by data class, from entries kept in insertion order.
 */
package app.registry;

import app.cache.ResourceCacheEncoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    public final List<EncoderEntry<?>> entries = new ArrayList<>();

    /**
     * Returns the encoder of the first entry whose class equals dataClass or is a supertype of it,
     * or null if none matches. An entry for Object placed first would therefore answer every
     * lookup.
     */
    public synchronized <Z> ResourceCacheEncoder<Z> findEncoder(Class<Z> dataClass) {
        int size = this.entries.size();
        for (int i = 0; i < size; ++i) {
            EncoderEntry<Z> entry = (EncoderEntry) this.entries.get(i);
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return entry.encoder;
            }
        }

        return null;
    }

    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final ResourceCacheEncoder<T> encoder;

        public EncoderEntry(Class<T> dataClass, ResourceCacheEncoder<T> encoder) {
            super();
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

    }

}
