/*
 * Serialises EarnCampaignBannerRedirectType for Apollo: incoming strings are looked up among the
 * enum's entries by rawValue, and outgoing values are written as that same rawValue string.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.EarnCampaignBannerRedirectType

object EarnCampaignBannerRedirectTypeAdapter : Adapter<EarnCampaignBannerRedirectType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EarnCampaignBannerRedirectType {
        val rawValue = reader.nextString()!!
        return EarnCampaignBannerRedirectType.entries.firstOrNull { it.rawValue == rawValue } ?: EarnCampaignBannerRedirectType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EarnCampaignBannerRedirectType) {
        // A value read from JSON writes back the same string, except unmatched input, which comes
        // back as UNKNOWN__'s own rawValue.
        writer.value(value.rawValue)
    }
}
