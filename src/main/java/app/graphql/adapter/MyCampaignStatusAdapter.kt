/*
 * Reads and writes GqlMyCampaignStatus as a JSON string, using its rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlMyCampaignStatus

object MyCampaignStatusAdapter : Adapter<GqlMyCampaignStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMyCampaignStatus {
        // !! turns a JSON null into an exception. The comparison below is exact, case-sensitive
        // string equality, and a string matching no rawValue gives UNKNOWN__.
        val rawValue = reader.nextString()!!
        return GqlMyCampaignStatus.knownValues.firstOrNull {
            it.rawValue == rawValue
        } ?: GqlMyCampaignStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMyCampaignStatus) {
        writer.value(value.rawValue)
    }
}
