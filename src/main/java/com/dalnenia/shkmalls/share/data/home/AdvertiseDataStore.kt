/*
 * Keeps the latest Advertisement in a replay-one shared flow and saves it to a KeyValueStore as
 * JSON under the key "hasAdvertise". restoreData delegates to restoreAdvertise, which decodes and
 * emits; storeData encodes the replayed value and commits.
 */
package com.dalnenia.shkmalls.share.data.home

import com.dalnenia.shkmalls.share.KeyValueStore
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import app.datastore.DataRestorer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.encodeToString

data class AdvertiseDataStore(
    val hasAdvertise: MutableSharedFlow<Advertisement> = MutableSharedFlow(replay = 1),
) : DataRestorer<KeyValueStore?> {
    suspend fun restoreAdvertise(store: KeyValueStore?) {
        if (store == null) return
        val jsonString = store.get<String>(::hasAdvertise.name)
        var advertise: Advertisement? = null
        // Null or blank strings skip decoding, and a decode failure is only printed, so either
        // case emits nothing.
        if (jsonString != null && !jsonString.isBlank()) {
            try {
                val json = JsonFormatHelper.json
                advertise = json.decodeFromString<Advertisement?>(jsonString)
            } catch (e: Exception) {
                println("[KMM] decode exception: $e")
            }
        }
        advertise?.let { hasAdvertise.emit(it) }
    }

    override suspend fun restoreData(store: KeyValueStore?) {
        restoreAdvertise(store)
    }

    fun storeData(store: KeyValueStore?) {
        store?.let {
            // With replay = 1 the cache holds at most the last advertisement; if nothing was
            // emitted, nothing is written or committed.
            if (hasAdvertise.replayCache.isNotEmpty()) {
                val advertise = hasAdvertise.replayCache.first()
                try {
                    val json = JsonFormatHelper.json
                    it.put(::hasAdvertise.name, json.encodeToString(advertise))
                } catch (e: Exception) {
                    // encoding failures are ignored
                }
                it.commit()
            }
        }
    }
}
