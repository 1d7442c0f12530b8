/*
 * Declares a GraphQL query that fetches campaign progress: a list of tiers with their quota
 * counters, reward options and requirements, plus an optional cumulative spending status. The
 * caller supplies one input object, which serializeVariables writes as the $input variable. The
 * document string goes to the server, and the adapter parses the response into the nested data
 * classes rooted at Data. Those classes mirror the selection set, so the query text and the
 * classes must change together.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dalnenia.shkmalls.share.adapter.CampaignProcessQuery_ResponseAdapter
import com.dalnenia.shkmalls.share.type.GqlCampaignRequirementType
import com.dalnenia.shkmalls.share.type.GqlCampaignRewardType
import app.gql.input.GqlCampaignProgressQueryInput
import app.graphql.adapter.CampaignIdDateInputAdapter

/**
 *  campaignProgress:
 *  - params:
 *      - type: GqlCampaignProgressQueryInput!
 *      - desc: 查询参数
 */
data class CampaignProcessQuery(
    val input: GqlCampaignProgressQueryInput
) : Query<CampaignProcessQuery.Data> {
    /**
     * Describes the root of the selection as a field named data whose type is the Query object
     * type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * Fixed hash that Apollo can send as the operation id; it must stay paired with document(), or
     * a server that matches by id would run different text.
     */
    override fun id() = "c591cff18f8dc26ea4f93a170abf36d07fb9f3a331510d2e78c9aa9caa4faf80"
    /**
     * Each field selected here has a matching property in the classes below; a field added here
     * needs a matching property there.
     */
    override fun document() = "query CampaignProcessQuery(\$input: GqlCampaignProgressQueryInput!) { campaign { campaignProgress(input: \$input) { tiers { canRedeemInApp tierId tierLevel tierDescription maxNumberOfReceipt tierTotalRedeemQuotaCounter { haveQuota max remaining } tierMemberDailyQuotaCounter { haveQuota max remaining } tierMemberRedeemQuotaCounter { haveQuota max remaining } tierTotalDailyQuotaCounter { haveQuota max remaining } missingConfigRewards options { optionId rewards { mallId rewardId rewardName rewardImage qty requiredSelectLocation redeemLocations { id name remainingStockCount totalStockCount } type } } requirement { type fulfilled displayOverride currentValue requiredSpendingAmount specifiedShop { filterOption { category { id name } malls { id name } } shopIds } } } cumulativeSpendingStatus { completed currentSpending currentTierLevel spendingSteps } } } }"
    override fun name() = "CampaignProcessQuery"
    /**
     * obj() wraps the generated object adapter so it reads and writes a whole JSON object for
     * Data.
     */
    override fun adapter() = CampaignProcessQuery_ResponseAdapter.Data.obj()
    /**
     * Writes exactly one variable; the key is named first so the value that follows lands under
     * input, matching $input in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        CampaignIdDateInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * Empty companion object that gives extension functions a place to attach.
     */
    companion object

    data class Data(
        val campaign: Campaign
    ) : Query.Data
    data class Campaign(
        val campaignProgress: CampaignProgress
    )
    /**
     * currentTierLevel is a String while Tier.tierLevel is an Int, so comparing the two needs a
     * conversion.
     */
    data class CumulativeSpendingStatus(
        val completed: Boolean,
        val currentSpending: Int,
        val currentTierLevel: String,
        val spendingSteps: List<Int>
    )
    data class RedeemLocation(
        val id: String,
        val name: String,
        val remainingStockCount: Int,
        val totalStockCount: Int
    )
    /**
     * requiredSelectLocation travels beside a nullable redeemLocations list, so code offering a
     * location choice must handle that list being null.
     */
    data class Reward(
        val mallId: Int,
        val rewardId: String?,
        val rewardName: String,
        val rewardImage: String?,
        val qty: Int,
        val requiredSelectLocation: Boolean,
        val redeemLocations: List<RedeemLocation>?,
        val type: GqlCampaignRewardType
    )
    data class Option(
        val optionId: String,
        val rewards: List<Reward>
    )
    /**
     * requirement is a list, so a tier can carry several requirements, each with its own fulfilled
     * flag.
     */
    data class Tier(
        val canRedeemInApp: Boolean,
        val tierId: String,
        val tierLevel: Int,
        val tierDescription: String,
        val maxNumberOfReceipt: Int?,
        val tierTotalRedeemQuotaCounter: TierTotalRedeemQuotaCounter,
        val tierMemberDailyQuotaCounter: TierMemberDailyQuotaCounter,
        val tierMemberRedeemQuotaCounter: TierMemberRedeemQuotaCounter,
        val tierTotalDailyQuotaCounter: TierTotalDailyQuotaCounter,
        val missingConfigRewards: Boolean,
        val options: List<Option>,
        val requirement: List<Requirement>
    )
    data class Mall(
        val id: Int,
        val name: String
    )
    data class CampaignProgress(
        val tiers: List<Tier>,
        val cumulativeSpendingStatus: CumulativeSpendingStatus?
    )
    data class FilterOption(
        val category: List<Category>,
        val malls: List<Mall>
    )
    /**
     * displayOverride and currentValue come back as nullable strings, not numbers;
     * requiredSpendingAmount and specifiedShop may also be null.
     */
    data class Requirement(
        val type: GqlCampaignRequirementType,
        val fulfilled: Boolean,
        val displayOverride: String?,
        val currentValue: String?,
        val requiredSpendingAmount: Int?,
        val specifiedShop: SpecifiedShop?
    )
    data class Category(
        val id: Int,
        val name: String
    )
    data class SpecifiedShop(
        val filterOption: FilterOption,
        val shopIds: List<Int>
    )
    /**
     * The four counter classes share the same shape (haveQuota, nullable max and remaining) but
     * are separate types, so one cannot be passed where another is expected.
     */
    data class TierTotalRedeemQuotaCounter(
        val haveQuota: Boolean,
        val max: Int?,
        val remaining: Int?
    )
    data class TierMemberDailyQuotaCounter(
        val haveQuota: Boolean,
        val max: Int?,
        val remaining: Int?
    )
    data class TierMemberRedeemQuotaCounter(
        val haveQuota: Boolean,
        val max: Int?,
        val remaining: Int?
    )
    data class TierTotalDailyQuotaCounter(
        val haveQuota: Boolean,
        val max: Int?,
        val remaining: Int?
    )
}
