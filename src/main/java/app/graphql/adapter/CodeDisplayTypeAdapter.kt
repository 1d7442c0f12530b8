/*
 * Converts the reward code display enum to and from its GraphQL string, with fromJson and toJson
 * delegating to the public readValue and writeValue helpers, so the conversion can be called
 * outside the Adapter interface.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlMyRewardCodeDisplayType

object CodeDisplayTypeAdapter : Adapter<GqlMyRewardCodeDisplayType> {

    // Unknown raw values map to UNKNOWN__
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMyRewardCodeDisplayType {
        // The !! requires a string token; a JSON null throws here rather than mapping to
        // UNKNOWN__.
        val rawValue = reader.nextString()!!
        return GqlMyRewardCodeDisplayType.entries.find { it.rawValue == rawValue } ?: GqlMyRewardCodeDisplayType.UNKNOWN__
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMyRewardCodeDisplayType) {
        // Writes whatever rawValue the entry holds, UNKNOWN__ included.
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMyRewardCodeDisplayType {
        return readValue(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMyRewardCodeDisplayType) {
        writeValue(writer, customScalarAdapters, value)
    }
}
