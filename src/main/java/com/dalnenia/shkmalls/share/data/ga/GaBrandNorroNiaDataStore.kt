/*
 * Holds a mall value in a StateFlow and mirrors it to a KeyValueStore under a key built with the
 * "GA_BMS" prefix. restoreData pushes a stored value into the flow for collectors, and storeData
 * writes the current value back and commits.
 */
package com.dalnenia.shkmalls.share.data.ga

import com.dalnenia.shkmalls.share.KeyValueStore
import app.datastore.PreferenceDelegate
import kotlinx.coroutines.flow.MutableStateFlow

data class GaBrandNorroNiaDataStore(
    val mall: MutableStateFlow<String?> = MutableStateFlow(null),
) : PreferenceDelegate<KeyValueStore>() {
    override val prefix: String = "GA_BMS"

    override suspend fun restoreData(store: KeyValueStore?) {
        store?.let {
            buildKey("", this::mall.name).also { k ->
                it.get<String>(k)?.let {
                    // Only a non-null stored string is emitted, so an absent key leaves the flow
                    // at its previous value.
                    mall.emit(it)
                }
            }
        }
    }

    override fun storeData(store: KeyValueStore?) {
        store?.let {
            this::mall.also { tokenStoreRef ->
                if (mall.replayCache.first() != null) {
                    it.put(buildKey("", tokenStoreRef.name), mall.replayCache.first())
                    it.commit()
                }
            }
        }
    }
}
