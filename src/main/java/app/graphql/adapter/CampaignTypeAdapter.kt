/*
 * Converts the campaign type enum to and from its GraphQL string through paired helpers: fromJson
 * calls readValue and toJson calls writeValue, and both helpers are public, so they can also be
 * called without going through the Adapter interface.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlCampaignType

object CampaignTypeAdapter : Adapter<GqlCampaignType> {

    // Unknown raw values map to UNKNOWN__
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCampaignType {
        // Expects a string token; a JSON null makes the !! throw.
        val rawValue = reader.nextString()!!
        return GqlCampaignType.entries.find { it.rawValue == rawValue } ?: GqlCampaignType.UNKNOWN__
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCampaignType) {
        // Writes rawValue as it stands, so reading an unmatched string and writing it back emits
        // UNKNOWN__'s rawValue.
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCampaignType {
        return readValue(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCampaignType) {
        writeValue(writer, customScalarAdapters, value)
    }
}
