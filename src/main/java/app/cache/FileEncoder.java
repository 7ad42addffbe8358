/*
 * Contract for writing data of type T into a file, reporting success as a boolean.
 */
package app.cache;

import java.io.File;

public interface FileEncoder<T> {
  
  boolean encode(T data, File file, Options options);
}
