/*
 * Two-tier bitmap cache that keeps bitmaps strongly in a size-bounded LRU and sends anything
 * dropped from it, or too large for it, to a SizedBitmapCache delegate. The LRU is built with this
 * instance as its owner so that its removal callback can reach the delegate. Lookups consult only
 * the LRU and never read the delegate.
 */
package app.cache;

import android.graphics.Bitmap;

import bitmaps.BitmapSizes;

import coil.memory.MemoryCache;

import java.util.Map;

public final class LruBitmapCache implements BitmapCache {
  public final SizedBitmapCache delegate;
  public final BitmapLruCache lruCache;

  public LruBitmapCache(int maxSize, SizedBitmapCache delegate) {
    this.delegate = delegate;
    this.lruCache = new BitmapLruCache(maxSize, this);
  }

  @Override
  public final MemoryCache.Value get(MemoryCache.Key key) {
    Entry entry = (Entry) this.lruCache.get(key);
    if (entry != null) {
      // Each hit wraps the cached bitmap and extras in a new Value; a miss returns null.
      return new MemoryCache.Value(entry.bitmap, entry.extras);
    }
    return null;
  }

  @Override
  public final void set(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras) {
    int sizeOf = BitmapSizes.sizeOf(bitmap);
    BitmapLruCache bitmapLruCache = this.lruCache;
    int maxSize;
    synchronized (bitmapLruCache.lock) {
      maxSize = bitmapLruCache.maxSize;
    }
    // Bitmaps larger than the whole cache go straight to the delegate.
    if (sizeOf > maxSize) {
      // Removing any entry already under this key stops get from serving an older version once the
      // new one has gone to the delegate.
      bitmapLruCache.remove(key);
      this.delegate.set(key, bitmap, extras, sizeOf);
    } else {
      this.lruCache.put(key, new Entry(bitmap, extras, sizeOf));
    }
  }

  @Override
  public final void trimMemory(int level) {
    if (level >= 40) {
      // A target of -1 is below any reachable size, so the trim covers every entry.
      this.lruCache.trimToSize(-1);
      return;
    }
    // Levels 10 to 19 halve the current size, so a size of 900 trims to 450; levels below 10 and
    // from 20 to 39 leave the cache unchanged.
    if (10 <= level && level < 20) {
      BitmapLruCache bitmapLruCache = this.lruCache;
      int currentSize;
      synchronized (bitmapLruCache.lock) {
        currentSize = bitmapLruCache.size;
      }
      bitmapLruCache.trimToSize(currentSize / 2);
    }
  }

  /**
   * Immutable LRU value; size is the BitmapSizes weight, computed once in set and reused by
   * sizeOf.
   */
  public static final class Entry {
    public final Bitmap bitmap;
    public final Map<String, Object> extras;
    public final int size;

    public Entry(Bitmap bitmap, Map<String, ? extends Object> extras, int size) {
      this.bitmap = bitmap;
      this.extras = (Map<String, Object>) extras;
      this.size = size;
    }
  }
}
