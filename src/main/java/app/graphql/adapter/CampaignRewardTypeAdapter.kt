/*
 * Maps the campaign reward enum to and from its GraphQL string: fromJson hands off to readValue,
 * which matches the read string against each entry's rawValue, and toJson writes rawValue back.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlCampaignRewardType

object CampaignRewardTypeAdapter : Adapter<GqlCampaignRewardType> {

    // Unknown raw values map to UNKNOWN__
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCampaignRewardType {
        // A JSON null yields null here and the !! throws, so only a string token is accepted.
        val rawValue = reader.nextString()!!
        return GqlCampaignRewardType.entries.find { it.rawValue == rawValue } ?: GqlCampaignRewardType.UNKNOWN__
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCampaignRewardType {
        return readValue(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCampaignRewardType) {
        writer.value(value.rawValue)
    }
}
