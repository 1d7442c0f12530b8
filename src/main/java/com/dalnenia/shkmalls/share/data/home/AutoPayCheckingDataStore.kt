/*
 * Holds a skip flag for auto-pay checking, which can be restored from a key-value store passed in
 * as Any?.
 */
package com.dalnenia.shkmalls.share.data.home

import com.dalnenia.shkmalls.share.KeyValueStore
import app.datastore.DataRestorer

data class AutoPayCheckingDataStore(
    var isSkip: Boolean = false
) : DataRestorer<Any?> {

    // Leaves isSkip unchanged when there is no store to read from
    override suspend fun restoreData(store: Any?) {
        val keyValueStore = store as KeyValueStore?
        if (keyValueStore != null) {
            // A null read resets isSkip to false instead of keeping the previous value.
            isSkip = keyValueStore.get() as Boolean? ?: false
        }
    }

    fun storeData(store: Any?) {
        val keyValueStore = store as KeyValueStore?
        keyValueStore?.clear()
    }
}
