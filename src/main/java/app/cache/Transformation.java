/*
 * A cache Key that also maps a Resource to a new one at a requested output size.
 */
package app.cache;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {
  
  Resource<T> transform(Context context, final Resource<T> resource, int outWidth,
                   int outHeight);
}
