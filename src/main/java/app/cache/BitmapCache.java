/*
 * Contract for a Coil-keyed bitmap memory cache: lookup, store with extras, and trim by memory
 * level.
 */
package app.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface BitmapCache {
  MemoryCache.Value get(MemoryCache.Key key);

  void set(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras);

  void trimMemory(int level);
}
