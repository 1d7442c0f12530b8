/*
 * Keeps the latest ApiErrorEvent in a shared flow and carries it through saved state as JSON.
 * register saves the last replayed value under "Advertise_hasAdvertise", and fetch, through
 * restoreData, decodes that string and emits it back into the flow.
 */
package app.advertise

import app.datastore.RestorableData
import app.graphql.BundleAccessor
import app.links.JsonHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

data class AdvertiseDataStore(
    val hasAdvertise: MutableSharedFlow<ApiErrorEvent> = MutableSharedFlow(
        replay = 1
    ),
) : RestorableData{
    override suspend fun fetch(savedState: BundleAccessor?) {
        restoreData(savedState)
    }

    override fun register(savedState: BundleAccessor) {
        if(hasAdvertise.replayCache.isNotEmpty()) {
            val last = hasAdvertise.replayCache.last()
            // A value that can't be encoded is saved as null
            val encoded = try {
                JsonHelper.getInstance().encodeToString(last)
            } catch (throwable: Exception) {
                null
            }
            savedState.put(encoded, "Advertise_hasAdvertise")
        }
    }

    suspend fun restoreData(savedState: BundleAccessor?) {
        val x = savedState?.take<String>( "Advertise_hasAdvertise")
        // A missing or blank entry leaves the flow empty, and a decode failure is only printed.
        if(x != null && x.isNotBlank()) {
            try {
                val y = JsonHelper.getInstance().decodeFromString<ApiErrorEvent>(x)
                this.hasAdvertise.emit(y)
            } catch (throwable: Exception) {
                "[KMM] decode exception: $throwable".also { println(it) }
            }
        }
    }
}
