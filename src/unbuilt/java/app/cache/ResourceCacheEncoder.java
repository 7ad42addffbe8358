package app.cache;

import resource.LoadedResource;

/**
 * Encodes a loaded resource to a file; getEncoder takes the current options.
 */
public interface ResourceCacheEncoder<T> extends FileEncoder<LoadedResource<T>> {
  
  com.bumptech.glide.load.c_2 getEncoder(Options options);
}
