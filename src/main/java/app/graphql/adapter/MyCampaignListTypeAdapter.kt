/*
 * Converts GqlMyCampaignListType between its enum form and the JSON string stored as rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlMyCampaignListType

object MyCampaignListTypeAdapter : Adapter<GqlMyCampaignListType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMyCampaignListType {
        // Reading needs a non-null string, and the first knownValues entry with an equal rawValue
        // wins. If nothing matches, the result is UNKNOWN__.
        val rawValue = reader.nextString()!!
        return GqlMyCampaignListType.knownValues.firstOrNull {
            it.rawValue == rawValue
        } ?: GqlMyCampaignListType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMyCampaignListType) {
        writer.value(value.rawValue)
    }
}
