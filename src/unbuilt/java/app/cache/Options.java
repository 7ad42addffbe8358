package app.cache;

import androidx.collection.ArrayMap;

import java.security.MessageDigest;

import util.KeyedArrayMap;

public final class Options implements CacheKey {
  public final ArrayMap<Option<?>, Object> values = new KeyedArrayMap<>();
  
  /**
   * Each stored option's updater receives that option's key bytes, its stored value and the
   * digest, in map order.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void updateDigest(MessageDigest messageDigest) {
    for (int i = 0; i < values.q; i++) {
      Option<?> option = values.j(i);
      Object value = values.n(i);
      if (option.keyBytes == null) {
        option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
      }
      ((Option<Object>) option).updater.update(
          option.keyBytes, value, messageDigest);
    }
  }

  @SuppressWarnings("unchecked")
  public <T> T get(Option<T> option) {
    // When the lookup index is negative, the option's own default value is returned instead of a
    // stored one.
    return values.g(option) >= 0
        ? (T) values.getOrDefault(option, null)
        : option.value;
  }

  public void putAll(Options options) {
    values.k(options.values);
  }

  /**
   * Two Options are equal when their stored option-value maps are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("Options{values=").append(values).append('}').toString();
  }
}
