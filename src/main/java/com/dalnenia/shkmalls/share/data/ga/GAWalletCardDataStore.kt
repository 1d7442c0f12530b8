/*
 * Keeps one optional flag about the car list and saves or reloads it through a KeyValueStore; a
 * null store is ignored both ways.
 */
package com.dalnenia.shkmalls.share.data.ga

import com.dalnenia.shkmalls.share.KeyValueStore
import app.datastore.DataRestorer

data class GaWalletCardDataStore(
    var carListHasItem: Boolean? = null,
) : DataRestorer<KeyValueStore?> {
    override suspend fun restoreData(store: KeyValueStore?) {
        store?.let {
            // The key is the property name string "carListHasItem", so renaming the property
            // changes the stored key.
            carListHasItem = it.get<Boolean>(::carListHasItem.name)
        }
    }

    fun storeData(store: KeyValueStore?) {
        store?.let {
            it.put(::carListHasItem.name, carListHasItem)
            it.commit()
        }
    }
}
