/*
 * Maps Option to chosen values and serves as a cache Key. updateDiskCacheKey walks the map in
 * index order, fills each option's cached key bytes on first use, and lets that option's updater
 * fold key and value into the digest. equals and hashCode compare only the map contents.
 */
package app.cache;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {
  public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();
  
  @SuppressWarnings("unchecked")
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = values.keyAt(i);
      Object value = values.valueAt(i);
      if (option.keyBytes == null) {
        option.keyBytes = option.key.getBytes(Key.CHARSET);
      }
      ((Option<Object>) option).updater.update(
          option.keyBytes, value, messageDigest);
    }
  }

  @SuppressWarnings("unchecked")
  public <T> T get(Option<T> option) {
    // Presence, not the stored value, decides the result: an option stored with null returns null,
    // while an absent one returns its own default value.
    return values.indexOfKey(option) >= 0
        ? (T) values.getOrDefault(option, null)
        : option.value;
  }

  public void putAll(Options options) {
    values.putAll((SimpleArrayMap<Option<?>, Object>) options.values);
  }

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
