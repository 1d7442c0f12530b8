/*
 * Converts GqlPersonalisedBannerType between enum constants and the raw strings carried in GraphQL
 * JSON.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlPersonalisedBannerType

object GqlPersonalisedBannerTypeAdapter : Adapter<GqlPersonalisedBannerType> {
    /**
     * Fails through !! if the reader returns null, and returns UNKNOWN__ for any string that
     * matches none of the entries' rawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlPersonalisedBannerType {
        val rawValue = reader.nextString()!!
        return GqlPersonalisedBannerType.entries.firstOrNull { it.rawValue == rawValue } ?: GqlPersonalisedBannerType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlPersonalisedBannerType) {
        writer.value(value.rawValue)
    }
}
