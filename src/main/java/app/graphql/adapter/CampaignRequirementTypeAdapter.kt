/*
 * Maps GqlCampaignRequirementType between its enum value and the JSON string held in rawValue, in
 * both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlCampaignRequirementType

object CampaignRequirementTypeAdapter : Adapter<GqlCampaignRequirementType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCampaignRequirementType {
        // A null from the reader throws at !!, so only real strings reach the lookup below.
        val rawValue = reader.nextString()!!
        // The first knownValues entry whose rawValue equals the string exactly wins; if none
        // matches, the result is UNKNOWN__.
        return GqlCampaignRequirementType.knownValues.firstOrNull {
            it.rawValue == rawValue
        } ?: GqlCampaignRequirementType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCampaignRequirementType) {
        writer.value(value.rawValue)
    }
}
