/*
 * Size-bounded LRU store behind LruBitmapCache, where each value is an LruBitmapCache.Entry
 * weighted by its precomputed size and dropped entries pass to the owner's delegate.
 */
package app.cache;

import coil.memory.MemoryCache;

import lru.LruCache;

public final class BitmapLruCache extends LruCache {

    public final LruBitmapCache owner;

    public BitmapLruCache(int maxSize, LruBitmapCache owner) {
        super(maxSize);
        this.owner = owner;
    }

    // Entries dropped from this cache are handed over to the owner's delegate.
    @Override
    public final void b(Object key, Object oldValue, Object newValue) {
        // Keys and values are cast unchecked, so only MemoryCache.Key keys and Entry values may be
        // put into this cache.
        LruBitmapCache.Entry entry = (LruBitmapCache.Entry) oldValue;
        this.owner.delegate.set((MemoryCache.Key) key, entry.bitmap, entry.extras, entry.size);
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        return ((LruBitmapCache.Entry) value).size;
    }
}
