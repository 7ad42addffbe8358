/*
 * Describes one named setting with a default value and an updater that mixes its value into a
 * digest. Identity rests on the key alone: equals and hashCode ignore value and updater, so two
 * options sharing a key replace each other in an Options map. The constructor rejects a null or
 * empty key and a null updater.
 */
package app.cache;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Objects;

public final class Option<T> {
  
  public interface Updater<T> {
    void update(byte[] keyBytes, T value, MessageDigest messageDigest);
  }
  
  /**
   * Options built by of use this no-op updater, so their values never change a disk cache key.
   */
  public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
    @Override
    public void update(
        byte[] keyBytes, Object value, MessageDigest messageDigest) { /*do nothing*/ }
  };
  
  public final Updater<T> updater;
  public final String key;
  public final T value;
  // Filled lazily with the key's bytes the first time a digest is updated
  public volatile byte[] keyBytes;

  @SuppressWarnings("unchecked")
  public static <T> Option<T> of(String key, T value) {
    return new Option<>(key, value, (Updater<T>) EMPTY_UPDATER);
  }
  
  public Option(
      String key,
      T value,
      Updater<T> updater) {
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = Objects.requireNonNull(updater, "Argument must not be null");
  }
  
  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("Option{key='").append(key).append('\'').append('}').toString();
  }
}
