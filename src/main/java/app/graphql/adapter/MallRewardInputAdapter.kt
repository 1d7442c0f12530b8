/*
 * Serializes GqlCampaignRedeemRewardSelectedLocationInput as mallId (a number) and rewardId (a
 * string). CampaignSelectionInputAdapter wraps this adapter with obj(), so each pair becomes its
 * own JSON object inside selectedLocations.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlCampaignRedeemRewardSelectedLocationInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MallRewardInputAdapter : Adapter<GqlCampaignRedeemRewardSelectedLocationInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCampaignRedeemRewardSelectedLocationInput {
        // Input types are never parsed, so this throws IllegalStateException.
        error("Input type used in output position")
    }

    /**
     * There is no beginObject or endObject here, because the obj() wrapper adds them. Calling this
     * directly therefore produces bare name/value pairs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCampaignRedeemRewardSelectedLocationInput) {
        writer.name("mallId")
        IntAdapter.toJson(writer, customScalarAdapters, value.mallId)

        writer.name("rewardId")
        StringAdapter.toJson(writer, customScalarAdapters, value.rewardId)

    }
}
