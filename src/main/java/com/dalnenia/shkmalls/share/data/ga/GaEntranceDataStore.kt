/*
 * Holds an entrance string that doubles as a TokenStore value and persists it to a KeyValueStore
 * under a key built with the "UR_GAE" prefix. getToken and setToken use the same field that
 * restoreData fills and storeData writes, so a token set in memory is saved only on the next
 * storeData.
 */
package com.dalnenia.shkmalls.share.data.ga

import com.dalnenia.shkmalls.share.KeyValueStore
import app.datastore.PreferenceDelegate

data class GaEntranceDataStore(
    var entrance: String  ="",
) : PreferenceDelegate<KeyValueStore>(), TokenStore {
    override fun getToken() = entrance; override fun setToken(str: String) { entrance = str }
    override val prefix: String
        get() = "UR_GAE"

    override suspend fun restoreData(store: KeyValueStore?) {
        store?.let {
            buildKey("", this::entrance.name).also { k ->
                it.get<String>(k)?.let {
                    // A missing key keeps the current value, which starts as the empty string.
                    entrance = it
                }
            }
        }
    }

    override fun storeData(store: KeyValueStore?) {
        store?.let {
            this::entrance.also { tokenStoreRef ->
                if (entrance != null) {
                    it.put(buildKey("", tokenStoreRef.name), entrance)
                    it.commit()
                }
            }
        }
    }
}
