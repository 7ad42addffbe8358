/*
 * File encoder for Resource values that also chooses an EncodeStrategy from Options.
 */
package app.cache;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceCacheEncoder<T> extends FileEncoder<Resource<T>> {
  
  EncodeStrategy getEncoder(Options options);
}
