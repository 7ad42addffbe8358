package app.cache;

import java.io.IOException;

import resource.LoadedResource;

/**
 * Both methods may throw IOException while reading the source.
 */
public interface ResourceDecoder<T, Z> {
  
  boolean handles(T source, Options options) throws IOException;
  
  LoadedResource<Z> decode(
      T source, int width, int height, Options options) throws IOException;
}
