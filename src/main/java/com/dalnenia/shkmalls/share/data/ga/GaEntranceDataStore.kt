package com.dalnenia.shkmalls.share.data.ga

import com.dalnenia.shkmalls.share.KeyValueStore
import app.datastore.PreferenceDelegate

/**
 * Implements TokenStore with entrance restored through PreferenceDelegate under the key below.
 */
data class GaEntranceDataStore(
    override var entrance: String  ="",
) : PreferenceDelegate(), TokenStore {
    override val key: String
        get() = "UR_GAE"

    /**
     * A null store or null stored value leaves entrance unchanged, which defaults to an empty
     * string.
     */
    override suspend fun restoreData(store: KeyValueStore?) {
        store?.let {
            buildKey("", this::entrance.name).also { k ->
                it.get<String>()?.let {
                    entrance = it
                }
            }
        }
    }

    fun storeData(store: KeyValueStore?) {
        store?.let {
            this::entrance.also { tokenStoreRef ->
                if (entrance != null) {
                    buildKey("", tokenStoreRef.name)
                    it.commit()
                }
            }
        }
    }
}
