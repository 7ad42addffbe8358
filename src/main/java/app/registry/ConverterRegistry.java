/*
 * Keeps converters grouped under string keys and answers which result classes can be produced from
 * a given data class. getOrCreateEntries records each new key once in keys, in first-use order,
 * and hands back that key's list for callers to fill. findConverters then walks the keys in that
 * order and asks each entry whether it handles the requested classes. Both methods lock on the
 * registry.
 */
package app.registry;

import app.cache.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConverterRegistry {
    /**
     * Keys in first-registration order; this order decides the order of findConverters results.
     */
    public final List<String> keys = new ArrayList();
    public final Map<String, List<ConverterEntry<?, ?>>> entries = new HashMap();

    public final synchronized List<ConverterEntry<?, ?>> getOrCreateEntries(String key) {
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }

        // A key registered earlier keeps its list, so repeated calls for the same key return the
        // same list object.
        List<ConverterEntry<?, ?>> entries = (List) this.entries.get(key);
        if (entries == null) {
            entries = new ArrayList();
            this.entries.put(key, (List) entries);
        }

        return (List) entries;
    }

    /**
     * Collects each distinct resourceClass of matching entries, in key order and then entry order,
     * and returns an empty list when nothing matches.
     */
    public synchronized <T, R> List<Class<R>> findConverters(Class<T> dataClass, Class<R> transcodeClass) {
        ArrayList result = new ArrayList();
        Iterator keyIterator = this.keys.iterator();

        while(true) {
            String key;
            List interestedConverters;
            // Keys that have no list in the map are skipped; the do-while runs until it finds a
            // key with a list or runs out of keys.
            do {
                if (!keyIterator.hasNext()) {
                    return result;
                }

                key = (String)keyIterator.next();
                interestedConverters = (List)this.entries.get(key);
            } while(interestedConverters == null);

            Iterator entryIterator = interestedConverters.iterator();

            while(entryIterator.hasNext()) {
                ConverterEntry<?, ?> entry = (ConverterEntry)entryIterator.next();
                // The contains check keeps duplicates out when several entries, even under
                // different keys, yield the same class.
                if (entry.handles(dataClass, transcodeClass) && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
        }
    }

    public static class ConverterEntry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> converter;

        public ConverterEntry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> converter) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.converter = converter;
        }

        /**
         * Matches when the requested data class is this entry's data class or a subtype of it, and
         * this entry's resource class is the requested class or a subtype of it. For example, an
         * entry for InputStream to Bitmap handles (FileInputStream, Object) but not (Object,
         * Bitmap).
         */
        public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
