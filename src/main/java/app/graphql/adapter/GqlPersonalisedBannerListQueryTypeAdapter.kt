/*
 * Adapter for GqlPersonalisedBannerListQueryType, the enum that PersonalisedBannerListInputAdapter
 * writes as its type field; values travel as their rawValue string.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlPersonalisedBannerListQueryType

object GqlPersonalisedBannerListQueryTypeAdapter : Adapter<GqlPersonalisedBannerListQueryType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlPersonalisedBannerListQueryType {
        val rawValue = reader.nextString()!!
        // Reading compares the whole string against each entry's rawValue; with no match the
        // result is UNKNOWN__, so an unrecognised value does not make decoding fail.
        return GqlPersonalisedBannerListQueryType.entries.firstOrNull { it.rawValue == rawValue } ?: GqlPersonalisedBannerListQueryType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlPersonalisedBannerListQueryType) {
        writer.value(value.rawValue)
    }
}
