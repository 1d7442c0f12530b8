/*
 * Bitmap cache that holds its bitmaps only through weak references, so the garbage collector may
 * reclaim any of them. Each key maps to a list of entries kept in descending size order, and get
 * returns the first bitmap that is still live, which is the largest available one. get and set
 * share an operation counter that triggers a sweep of cleared references on every eleventh call,
 * and trimMemory can also sweep on demand. All three methods are synchronized on the instance.
 */
package app.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import collections.ListUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WeakBitmapCache implements SizedBitmapCache {
  /**
   * Keys iterate in insertion order; a sweep removes a key once its list holds no live bitmap.
   */
  public final LinkedHashMap<MemoryCache.Key, ArrayList<WeakEntry>> bitmapsByKey =
      new LinkedHashMap<>();
  /**
   * Number of get and set calls since the last sweep; removeClearedReferences resets it to 0.
   */
  public int operationCount;

  public static final class WeakEntry {
    public final WeakReference<Bitmap> bitmapRef;
    /**
     * The bitmap's identityHashCode, compared first so that other bitmaps are ruled out cheaply
     * before the weak reference is dereferenced.
     */
    public final int identityHash;
    public final Map<String, Object> extras;
    public final int size;

    public WeakEntry(
        int identityHash, WeakReference<Bitmap> bitmapRef, Map<String, ? extends Object> extras, int size) {
      this.identityHash = identityHash;
      this.bitmapRef = bitmapRef;
      this.extras = (Map<String, Object>) extras;
      this.size = size;
    }
  }

  @Override
  public final synchronized MemoryCache.Value get(MemoryCache.Key key) {
    MemoryCache.Value value = null;
    ArrayList<WeakEntry> arrayList = this.bitmapsByKey.get(key);
    if (arrayList == null) {
      return null;
    }
    int size = arrayList.size();
    for (int i = 0; i < size; i++) {
      WeakEntry weakEntry = arrayList.get(i);
      Bitmap bitmap = weakEntry.bitmapRef.get();
      MemoryCache.Value candidate = bitmap != null ? new MemoryCache.Value(bitmap, weakEntry.extras) : null;
      if (candidate != null) {
        value = candidate;
        break;
      }
    }
    int count = this.operationCount;
    this.operationCount = count + 1;
    // After a sweep the counter is 0, so calls 1 to 10 see values 0 to 9, and the 11th call sees
    // 10 and sweeps.
    if (count >= 10) {
      removeClearedReferences();
    }
    return value;
  }

  @Override
  public final synchronized void set(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras, int size) {
    ArrayList<WeakEntry> arrayList = this.bitmapsByKey.get(key);
    if (arrayList == null) {
      arrayList = new ArrayList<>();
      this.bitmapsByKey.put(key, arrayList);
    }
    int identityHashCode = System.identityHashCode(bitmap);
    WeakEntry weakEntry = new WeakEntry(identityHashCode, new WeakReference<>(bitmap), extras, size);
    int entryCount = arrayList.size();
    int i = 0;
    // Entries stay ordered by size, largest first.
    while (true) {
      if (i >= entryCount) {
        arrayList.add(weakEntry);
        break;
      }
      WeakEntry existing = arrayList.get(i);
      // The new entry goes before the first entry that is no larger, so among equal sizes the
      // newest comes first. For example, sizes [800, 400] plus a new 500 give [800, 500, 400].
      if (size >= existing.size) {
        // If that slot already holds this same bitmap, the slot is overwritten instead of gaining
        // a duplicate.
        if (existing.identityHash == identityHashCode && existing.bitmapRef.get() == bitmap) {
          arrayList.set(i, weakEntry);
        } else {
          arrayList.add(i, weakEntry);
        }
        break;
      } else {
        i++;
      }
    }
    int count = this.operationCount;
    this.operationCount = count + 1;
    if (count >= 10) {
      removeClearedReferences();
    }
  }

  @Override
  public final synchronized void trimMemory(int level) {
    // Every level of 10 or above sweeps, except exactly 20.
    if (level >= 10 && level != 20) {
      removeClearedReferences();
    }
  }

  // Drops entries whose bitmaps have been garbage collected.
  public final void removeClearedReferences() {
    // This method is not synchronized itself; every caller in this class holds the instance lock.
    this.operationCount = 0;
    Iterator<ArrayList<WeakEntry>> it = this.bitmapsByKey.values().iterator();
    while (it.hasNext()) {
      ArrayList<WeakEntry> arrayList = it.next();
      // A list with zero or one entry is dropped whole when it has no live bitmap.
      if (arrayList.size() <= 1) {
        WeakEntry weakEntry = ListUtils.firstOrNull(arrayList);
        Reference<Bitmap> reference = weakEntry == null ? null : weakEntry.bitmapRef;
        if ((reference == null ? null : reference.get()) == null) {
          it.remove();
        }
      } else {
        int size = arrayList.size();
        int removed = 0;
        for (int i = 0; i < size; i++) {
          // The index moves back by the number already removed. For example, [live, cleared,
          // cleared] removes at index 1 twice, leaving [live].
          int index = i - removed;
          if (arrayList.get(index).bitmapRef.get() == null) {
            arrayList.remove(index);
            removed++;
          }
        }
        // A key whose entries were all cleared is removed from the map.
        if (arrayList.isEmpty()) {
          it.remove();
        }
      }
    }
  }
}
