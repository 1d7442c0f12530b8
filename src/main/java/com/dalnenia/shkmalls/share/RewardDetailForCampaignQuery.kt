/*
 * Defines the GraphQL query that loads one reward's campaign detail from a GqlRewardDetailV2Input
 * argument. serializeVariables writes that input under the "input" key, matching $input in
 * QUERY_DOCUMENT. adapter() parses the reply through RewardDetailForCampaignQuery_ResponseAdapter
 * into Data → Reward → DetailV2, with a nested Provider. Because this is a data class, equality of
 * two queries follows the input's own equals.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.RewardInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RewardDetailForCampaignQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType
import app.gql.input.GqlRewardDetailV2Input

data class RewardDetailForCampaignQuery(val input: GqlRewardDetailV2Input) : Query<RewardDetailForCampaignQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "8cae1cc29e50c7eb2061961bc22641708660e0c1d76bd1f76283be7e6ed3cbb3"

        const val QUERY_DOCUMENT: String =
            "query RewardDetailForCampaign(\$input: GqlRewardDetailV2Input!) { reward { detailV2(input: \$input) { detailId rewardName rewardType provider { type id name logoImgUrl } rewardImgUrl validRedeemEndDateTime validRedeemStartDateTime description tnc } } }"

        const val OPERATION_NAME: String = "RewardDetailForCampaign"
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The argument is an input object rather than a scalar, so its fields are written by
        // RewardInputAdapter, wrapped with obj().
        RewardInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> = RewardDetailForCampaignQuery_ResponseAdapter.Data.obj()

    data class Data(
        val reward: Reward
    ) : Query.Data

    data class Reward(
        val detailV2: DetailV2
    )

    /**
     * Only validRedeemEndDateTime is nullable. A reward may therefore lack an end to its
     * redemption window, while the start is always present. Both values are Longs, exactly as the
     * adapter delivers them.
     */
    data class DetailV2(
        val detailId: String,
        val rewardName: String,
        val rewardType: GqlRewardUsageType,
        val provider: Provider,
        val rewardImgUrl: String,
        val validRedeemEndDateTime: Long?,
        val validRedeemStartDateTime: Long,
        val description: String,
        val tnc: String
    )

    /**
     * Provider mirrors the query's provider selection: type, id, name and logoImgUrl. All four
     * fields are non-null.
     */
    data class Provider(
        val type: GqlProviderType,
        val id: Int,
        val name: String,
        val logoImgUrl: String
    )
}
