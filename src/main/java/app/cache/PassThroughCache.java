/*
 * BitmapCache that keeps nothing itself. Each set is forwarded to the delegate with the bitmap's
 * computed size, get always misses and trimming does nothing, so reads must go to the delegate
 * directly.
 */
package app.cache;

import android.graphics.Bitmap;

import bitmaps.BitmapSizes;

import coil.memory.MemoryCache;

import java.util.Map;

public final class PassThroughCache implements BitmapCache {
  public final SizedBitmapCache delegate;

  public PassThroughCache(SizedBitmapCache delegate) {
    this.delegate = delegate;
  }

  @Override
  public final MemoryCache.Value get(MemoryCache.Key key) {
    return null;
  }

  @Override
  public final void set(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras) {
    this.delegate.set(key, bitmap, extras, BitmapSizes.sizeOf(bitmap));
  }

  @Override
  public final void trimMemory(int level) {}
}
