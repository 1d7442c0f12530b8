/*
 * Answers Coil memory-cache lookups from two bitmap caches. A get checks primary first and falls
 * back to secondary only on a miss, a set writes to primary alone, and memory trimming reaches
 * both caches at the same level.
 */
package app.cache

import app.util.MapCopies
import coil.memory.MemoryCache

internal class TieredMemoryCache(
    private val primary: BitmapCache,
    private val secondary: SizedBitmapCache,
) : MemoryCache {

    override fun get(key: Key): Value? {
        return primary.get(key)
            ?: secondary.get(key)
    }

    override fun set(
        key: Key,
        value: Value,
    ) {
        val cacheKey = key.copy(
            extras = MapCopies.copyOf(key.extras)
        )

        primary.set(cacheKey, value.bitmap, MapCopies.copyOf(value.extras))
    }

    override fun trimMemory(level: Int) {
        primary.trimMemory(level)
        secondary.trimMemory(level)
    }
}
