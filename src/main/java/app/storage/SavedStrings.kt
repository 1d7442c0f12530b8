/*
 * Loads and saves three nullable strings through a key-value store passed as an untyped argument,
 * using each property's name as its key.
 */
package app.storage

import app.datastore.DataRestorer
import com.dalnenia.shkmalls.share.KeyValueStore

public class SavedStrings(
    public var first: String? = null,
    public var second: String? = null,
    public var third: String? = null
) : DataRestorer<Any?> {
    // Values are read back in the same order they were stored.
    override suspend fun restoreData(data: Any?) {
        // A null store leaves the fields unchanged; a non-null argument that is not a store throws
        // on this cast.
        val keyValueStore = data as KeyValueStore?
        if (keyValueStore != null) {
            this.first = keyValueStore.get(this::first.name) as String?
            this.second = keyValueStore.get(this::second.name) as String?
            this.third = keyValueStore.get(this::third.name) as String?
        }
    }

    public fun storeData(data: Any?) {
        val keyValueStore = data as KeyValueStore?
        if (keyValueStore != null) {
            // Each put is committed before the next one runs, so earlier values are committed even
            // if a later put throws.
            keyValueStore.put(this::first.name, first)
            keyValueStore.commit()
            keyValueStore.put(this::second.name, second)
            keyValueStore.commit()
            keyValueStore.put(this::third.name, third)
            keyValueStore.commit()
        }
    }
}
