/*
 * Wraps a LinkedHashMap built with accessOrder true, so reading or putting an entry moves it to
 * the end and the least recently used entry comes first.
 */
package collections

/**
 * Map that keeps its entries in access order.
 */
internal class LruCache<K : Any, V : Any>(
    initialCapacity: Int = 16,
    loadFactor: Float = 0.75f,
) {

    @JvmField
    val map = LinkedHashMap<K, V>(initialCapacity, loadFactor, true)

    fun put(key: K, value: V): V? {
        return map.put(key, value)
    }

    /**
     * Copies entries in the source's current order, so the copy keeps the same recency ranking.
     */
    constructor(original: LruCache<out K, V>) : this() {
        for ((key, value) in original.map.entries) {
            put(key, value)
        }
    }
}
