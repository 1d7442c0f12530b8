/*
 * Reads RewardType from a JSON string by rawValue lookup and writes it back as rawValue, falling
 * back to UNKNOWN__ for unlisted strings.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.RewardType

object RewardTypeAdapter2 : Adapter<RewardType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardType {
        // A null read fails the !! with a NullPointerException.
        val rawValue = reader.nextString()!!
        return RewardType.entries.firstOrNull { it.rawValue == rawValue } ?: RewardType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardType) {
        // Only the value is written; the field name comes from the caller's writer.name call.
        writer.value(value.rawValue)
    }
}
