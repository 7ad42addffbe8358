/*
 * handles reports whether a source is supported; decode builds a Resource of the requested width
 * and height.
 */
package app.cache;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T, Z> {
  
  boolean handles(T source, Options options) throws IOException;
  
  Resource<Z> decode(
      T source, int width, int height, Options options) throws IOException;
}
