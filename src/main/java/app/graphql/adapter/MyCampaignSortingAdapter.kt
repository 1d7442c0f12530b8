/*
 * Converts GqlMyCampaignSorting to and from JSON strings. MyCampaignListInputAdapter writes its
 * sort field through this adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlMyCampaignSorting

object MyCampaignSortingAdapter : Adapter<GqlMyCampaignSorting> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMyCampaignSorting {
        // A null from the reader throws at !!, and a string that matches no known value becomes
        // UNKNOWN__.
        val rawValue = reader.nextString()!!
        return GqlMyCampaignSorting.knownValues.firstOrNull {
            it.rawValue == rawValue
        } ?: GqlMyCampaignSorting.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMyCampaignSorting) {
        writer.value(value.rawValue)
    }
}
