/*
 * Answers which target classes a data class can be converted into. If the requested resource class
 * is already a supertype of the data class, the answer is that class alone, since no conversion is
 * needed. Otherwise each registered entry whose source accepts the data class, and whose output
 * fits the requested class, adds one copy of resourceClass. Lookups are synchronized on the
 * registry.
 */
package transcode;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            Class<Z> dataClass, Class<R> resourceClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();

        // Example: dataClass Bitmap with resourceClass Object returns [Object] without looking at
        // any entry.
        if (resourceClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(resourceClass);
            return transcodeClasses;
        }

        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.matches(dataClass, resourceClass)) {
                // Each matching entry adds resourceClass again, so three matches give three
                // identical elements; an empty list means no conversion is registered.
                transcodeClasses.add(resourceClass);
            }
        }

        return transcodeClasses;
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> transcodeClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> sourceClass, Class<R> transcodeClass,
                        ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }

        /**
         * Example: an entry Bitmap to byte[] matches dataClass Bitmap with resourceClass byte[],
         * but not dataClass Drawable.
         */
        public boolean matches(Class<?> dataClass, Class<?> resourceClass) {
            return sourceClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(transcodeClass);
        }
    }
}
