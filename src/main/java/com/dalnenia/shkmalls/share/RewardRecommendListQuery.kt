/*
 * Describes a GraphQL query that requests a list of recommended rewards for one input object and
 * turns the JSON reply into nested Kotlin data classes. serializeVariables writes the input as the
 * single "input" variable through the input adapter. The response adapter returned by adapter()
 * parses the reply into Data, then Reward, then PersonalizedRewardRecommendedList, which holds the
 * items and pageInfo. The operation text in OPERATION_DOCUMENT selects exactly the fields these
 * classes hold, so a change to one needs the same change in the other.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import app.graphql.adapter.PersonalizedRewardRecommendedListInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.RewardRecommendListQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlCurrency
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.GqlRedeemType
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType
import app.gql.input.GqlPersonalizedRewardRecommendedListInput
import java.io.IOException

data class RewardRecommendListQuery(
    val input: GqlPersonalizedRewardRecommendedListInput
) : Query<RewardRecommendListQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * id() returns the same literal as OPERATION_ID, so the two must be kept equal if either is
     * edited.
     */
    override fun id(): String = "1898eb0a298a6712b89eca554617b11bd4bf172af98f586a87c314b0a567d253"

    override fun name(): String = "RewardRecommendListQuery"

    /**
     * Parsing goes through the response adapter's Data object, whose field handling must match the
     * nullability of the classes below and the selection in OPERATION_DOCUMENT.
     */
    override fun adapter(): Adapter<Data> = RewardRecommendListQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The name "input" must match the $input variable declared in OPERATION_DOCUMENT.
        writer.name("input")
        PersonalizedRewardRecommendedListInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    data class Data(val reward: Reward) : Query.Data

    data class Reward(val personalizedRewardRecommendedList: PersonalizedRewardRecommendedList)

    data class PersonalizedRewardRecommendedList(val items: List<Item>, val pageInfo: PageInfo)

    /**
     * Only endDate, redeemLocations and priority are nullable, so a reply may leave just these
     * out. Every other field is required.
     */
    data class Item(
        val startDate: Long,
        val endDate: Long?,
        val rewardId: String,
        val rewardName: String,
        val rewardType: GqlRewardUsageType,
        val provider: Provider,
        val bookmarked: Boolean,
        val rewardImgUrl: String,
        val redeemOptions: List<RedeemOption>,
        val redeemLocations: List<RedeemLocation>?,
        val priority: List<Priority>?
    )

    data class Provider(val type: GqlProviderType, val id: Int, val name: String, val logoImgUrl: String)

    data class RedeemOption(
        val amount: Int,
        val currency: GqlCurrency,
        val optionId: Int,
        val point: Int,
        val redeemType: GqlRedeemType
    )

    data class RedeemLocation(
        val id: String,
        val name: String,
        val remainingStockCount: Int,
        val totalStockCount: Int
    )

    data class Priority(val key: String, val value: Int)

    /**
     * totalCount is the only nullable field here, while hasNextPage and hasPreviousPage are always
     * present.
     */
    data class PageInfo(
        val offset: Int,
        val size: Int,
        val totalCount: Int?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean
    )

    companion object {
        const val OPERATION_ID: String = "1898eb0a298a6712b89eca554617b11bd4bf172af98f586a87c314b0a567d253"

        /**
         * The dollar signs are escaped so that Kotlin keeps $input literally instead of treating
         * it as string interpolation. The trailing ! makes the input variable non-null.
         */
        const val OPERATION_DOCUMENT: String = "query RewardRecommendListQuery(\$input: GqlPersonalizedRewardRecommendedListInput!) { reward { personalizedRewardRecommendedList(input: \$input) { items { startDate endDate rewardId rewardName rewardType provider { type id name logoImgUrl } bookmarked rewardImgUrl redeemOptions { amount currency optionId point redeemType } redeemLocations { id name remainingStockCount totalStockCount } priority { key value } } pageInfo { offset size totalCount hasNextPage hasPreviousPage } } } }"

        /**
         * Matches the value returned by name() and the operation name inside OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "RewardRecommendListQuery"
    }
}
