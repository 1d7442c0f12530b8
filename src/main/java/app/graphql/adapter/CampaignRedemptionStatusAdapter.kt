/*
 * Converts the GqlCampaignRedemptionStatus enum to and from its JSON string form. Reading matches
 * the string against knownValues, and writing emits the stored rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlCampaignRedemptionStatus

object CampaignRedemptionStatusAdapter : Adapter<GqlCampaignRedemptionStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCampaignRedemptionStatus {
        // The !! makes a JSON null fail with an exception instead of mapping to UNKNOWN__.
        val rawValue = reader.nextString()!!
        // Any string not found in knownValues yields UNKNOWN__ rather than an error, so an
        // unlisted server value does not stop parsing.
        return GqlCampaignRedemptionStatus.knownValues.firstOrNull {
            it.rawValue == rawValue
        } ?: GqlCampaignRedemptionStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCampaignRedemptionStatus) {
        writer.value(value.rawValue)
    }
}
