/*
 * Keeps a list of RedeemStock in memory and saves it to a KeyValueStore as one JSON string.
 * restoreData reads and decodes that string, and storeData encodes, puts and then commits it.
 */
package app.reward.model

import com.dalnenia.shkmalls.share.KeyValueStore
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import app.datastore.DataRestorer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

data class RewardDetailDataStore(
    var redeemStockList: List<RedeemStock> = emptyList()
): DataRestorer<KeyValueStore?> {
    override suspend fun restoreData(store: KeyValueStore?) {
        // A null store leaves the current list as it is.
        if (store != null) {
            // The key is the property's own name, so renaming redeemStockList changes the stored
            // key and earlier saved data is no longer found.
            val encoder = store.get<String?>(::redeemStockList.name)

            // A missing or blank string, a decode failure or a decoded null all end as an empty
            // list.
            redeemStockList = if (!encoder.isNullOrBlank()) {
                try {
                    JsonFormatHelper.json.decodeFromString<List<RedeemStock>?>(encoder)
                } catch (e: Exception) {
                    println("[KMM] decode exception: $e")
                    null
                }
            } else {
                null
            } ?: emptyList()
        }
    }

    fun storeData(store: KeyValueStore?) {
        // An empty list is never written, so an earlier saved list stays in the store.
        if (store != null && redeemStockList.isNotEmpty()) {
            try {
                store.put(::redeemStockList.name, JsonFormatHelper.json.encodeToString<List<RedeemStock>>(redeemStockList))
            } catch (e: Exception) {
                println("[KMM] encode exception: $e")
                // If encoding fails, the method returns before commit.
                return
            }
            store.commit()
        }
    }
}
