package app.cache;

import android.content.Context;

import resource.LoadedResource;

/**
 * Being a CacheKey, every transformation must also supply updateDigest.
 */
public interface Transformation<T> extends CacheKey {
  
  LoadedResource<T> transform(Context context, final LoadedResource<T> resource, int outWidth,
                   int outHeight);
}
