/*
 * Bitmap cache contract whose set takes a size the caller has already computed.
 */
package app.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface SizedBitmapCache {
  MemoryCache.Value get(MemoryCache.Key key);

  void set(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras, int size);

  void trimMemory(int level);
}
