/*
 * Stores the traffic-source list as one Gson JSON string under a single key, doing all storage
 * work on the IO dispatcher; the repository uses it for both reads and writes.
 */
package com.zendevia.datatracking.internal.commerce.trafficsource

import com.zendevia.datatracking.commerce.trafficsource.TrafficSource
import com.zendevia.datatracking.internal.log.DataTrackingLogWriter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zendevia.storage.KeyValueStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TrafficSourceStorage(
    private val storage: KeyValueStorage,
    private val gson: Gson,
    private val logger: DataTrackingLogWriter
) {
    suspend fun saveTrafficSources(trafficSources: List<TrafficSource>) {
        withContext(Dispatchers.IO) {
            // An empty list removes the entry instead of writing an empty JSON array.
            if (trafficSources.isEmpty()) {
                storage.clearValue(SP_TRAFFIC_SOURCES)
            } else {
                storage.setValue(SP_TRAFFIC_SOURCES, gson.toJson(trafficSources))
            }
        }
    }

    suspend fun getTrafficSources(): List<TrafficSource> {
        return withContext(Dispatchers.IO) {
            val serialized = storage.getString(SP_TRAFFIC_SOURCES)

            // With nothing to parse, an empty list is returned without calling Gson.
            if (serialized.isEmpty()) {
                return@withContext listOf()
            }

            try {
                // The TypeToken keeps the List element type, which erasure would otherwise lose,
                // so Gson builds TrafficSource objects.
                val trafficSourceListTypeToken = object : TypeToken<List<TrafficSource>>() {}.type
                gson.fromJson<List<TrafficSource>>(serialized, trafficSourceListTypeToken)
            } catch (jsonSyntaxException: JsonSyntaxException) {
                // Unparseable JSON is logged and the entry is cleared, so later reads start empty
                // instead of failing again.
                logger.w("Failed to parse traffic sources: ${jsonSyntaxException.message}")
                storage.clearValue(SP_TRAFFIC_SOURCES)
                listOf()
            }
        }
    }

    private companion object {
        private const val SP_TRAFFIC_SOURCES = "traffic_sources"
    }
}
