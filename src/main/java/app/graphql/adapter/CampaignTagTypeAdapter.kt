/*
 * Reads and writes the campaign tag enum as its GraphQL string, with fromJson delegating to
 * readValue and toJson writing the entry's rawValue directly.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlCampaignTagType

object CampaignTagTypeAdapter : Adapter<GqlCampaignTagType> {

    // Unknown raw values map to UNKNOWN__
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCampaignTagType {
        val rawValue = reader.nextString()!!
        // Matching is exact and case-sensitive, and the first matching entry wins; the received
        // string is not kept, so a value read as UNKNOWN__ writes back UNKNOWN__'s own rawValue
        // rather than what arrived.
        return GqlCampaignTagType.entries.find { it.rawValue == rawValue } ?: GqlCampaignTagType.UNKNOWN__
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCampaignTagType {
        return readValue(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCampaignTagType) {
        writer.value(value.rawValue)
    }
}
