/*
 * Saves and reloads one category tag name through a key-value store, keyed by the property's own
 * name so both directions use the same key.
 */
package app.reward.model

import app.datastore.DataRestorer
import com.dalnenia.shkmalls.share.KeyValueStore

data class RewardListGASingleDataStore(
    var categoryTagName: String? = null
) : DataRestorer<Any?> {
    override suspend fun restoreData(data: Any?) {
        (data as KeyValueStore?)?.let {
            categoryTagName = it.get(::categoryTagName.name) as String?
        }
    }

    fun storeData(data: Any?) {
        (data as KeyValueStore?)?.let {
            it.put(::categoryTagName.name, categoryTagName)
            it.commit()
        }
    }
}
