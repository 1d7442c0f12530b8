/*
 * Runs the redeem step of a campaign from the shared dataStore. The selected tier and option give
 * the rewards that need a pickup location. Those locations, the requirement progress and a redeem
 * switch combine into enableRedeem. The UI fills redeemLocations with mall names before calling
 * redeemCampaign, which reads the same dataStore fields, sends the redeem mutation and publishes
 * the outcome on redeemResult. fetchRewardStock is a separate query that lists stock per location
 * for one mall.
 */
package com.dalnenia.shkmalls.share.logic.campaign

import campaign.CampaignRedeemedReward
import campaign.CampaignRedeemedRewardLocation
import campaign.CampaignTier
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.CampaignRedeemMutation
import com.dalnenia.shkmalls.share.RewardStockQuery
import com.dalnenia.shkmalls.share.data.campaign.CampaignRedeemResult
import com.dalnenia.shkmalls.share.data.campaign.CampaignScopeComponent
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementProcess
import com.dalnenia.shkmalls.share.data.campaign.CampaignType
import com.dalnenia.shkmalls.share.data.errors.frontend.CampaignSectionErrorCode
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.BookmarkRewardRepository
import com.dalnenia.shkmalls.share.type.GqlCampaignRedemptionStatus
import errors.MissingDataException
import app.gql.input.GqlCampaignRedeemRewardSelectedLocationInput
import app.gql.input.GqlCampaignRedeemV2MutationInput
import app.gql.input.GqlRewardDetailV2Input
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import org.koin.core.component.inject
import app.reward.model.RedeemStock

class CampaignRedeemRewardLogic : CampaignScopeComponent() {
    /**
     * Resolved lazily through Koin and used only for the stock query. The redeem mutation goes
     * through specialDependency instead.
     */
    private val repository: BookmarkRewardRepository by inject()

    // Rewards of the selected option that need a location, keyed by reward id; the mall name is null until a location is picked
    val redeemLocations =
        MutableStateFlow<Map<String, CampaignRedeemedRewardLocation?>>(
            getTier()?.options?.filter { it.optionId == dataStore.redeemRewardOptionId }
                ?.flatMap { options -> options.rewards.filter { it.requireSelectLocation } }
                ?.mapNotNull { reward ->
                    val rewardId = reward.id
                    // Rewards without an id are dropped, and a repeated id keeps the last reward.
                    // Each entry starts with no mall name, so enableRedeem stays false until every
                    // entry is replaced by a location that has a name.
                    rewardId?.let { it to CampaignRedeemedRewardLocation(reward.mallId.toString(), null) }
                }
                ?.toMap()
                ?: emptyMap()
        )

    /**
     * Starts false, so a spending campaign cannot redeem until this is set to true. Non-spending
     * campaigns ignore it.
     */
    val isRedeemEnabled = MutableStateFlow(false)

    // Spending campaigns also need every requirement achieved and the redeem switch on
    val enableRedeem = combine(dataStore.redeemRequirementList, redeemLocations, isRedeemEnabled) { requirements, locationMap, isRedeemEnabled ->
        (!isSpending() || requirements?.all { it.progress is CampaignTierRequirementProcess.Achieved } == true) &&
            locationMap.values.all { it?.mallName != null } &&
            (!isSpending() || isRedeemEnabled)
    }

    val redeemResult = MutableStateFlow<CampaignRedeemResult?>(null)

    /**
     * A null campaign type counts as spending, so the stricter redeem rules apply when the type is
     * unknown.
     */
    fun isSpending(): Boolean {
        val campaignType = dataStore.campaignType
        return when (campaignType) {
            CampaignType.NonSpending -> false
            is CampaignType.Spending, null -> true
        }
    }

    fun getTier(): CampaignTier? {
        // Keeps only the options whose id matches the selected option. With no option selected the
        // copy has an empty option list, and redeemLocations then starts empty.
        return dataStore.redeemCampaignTier?.let { tier -> tier.copy(options = tier.options.filter { it.optionId == dataStore.redeemRewardOptionId }) }
    }

    suspend fun fetchRewardStock(mallId: String): List<RedeemStock>? {
        val response =
            repository.sendQuery(
                RewardStockQuery(
                    GqlRewardDetailV2Input(
                        Optional.presentIfNotNull(true),
                        mallId,
                    ),
                ),
            )
        // An error response becomes an exception tagged with the call name. When the API returns
        // no locations the result is null rather than an empty list.
        return response.throwApiResponseException("fetchRewardStock")
            .reward.detailV2.redeemLocations?.map { RedeemStock(it.id, it.name, it.remainingStockCount, it.totalStockCount) }
    }

    suspend fun redeemCampaign() {
        // Each missing id throws MissingDataException with its own error code before any request
        // is sent.
        val campaignId = dataStore.campaignId ?: throw MissingDataException("getScopeCampaignId", CampaignSectionErrorCode.CampaignIdNotFound)
        val optionId = dataStore.redeemRewardOptionId ?: throw MissingDataException("getScopeRedeemRewardOptionId", CampaignSectionErrorCode.OptionIdNotFound)
        val campaignScopeTierId = getTier()?.id ?: throw MissingDataException("getScopeTier exception", CampaignSectionErrorCode.CampaignTierNotFound)

        // Every location needs a numeric mall id; for example "12" becomes 12, while a null
        // location or a mall id of "abc" throws RewardLocationNotFound. The result pairs reward id
        // with mall id and is later sent as (mallId, rewardId).
        val redeemRewardLocations = redeemLocations.value.mapValues { (_, v) -> v?.mallId?.toIntOrNull() ?: throw MissingDataException("mall location null", CampaignSectionErrorCode.RewardLocationNotFound) }.entries
        // Transaction ids from all selected receipts are flattened into one list; a null receipt
        // list leaves the field absent.
        val selectedReceiptTransactionIds = dataStore.redeemReceiptList.value?.flatMap { it.receipt }?.map { it.transactionId }
        val selectedDate = dataStore.selectedDate.value
        val response =
            specialDependency.sendMutation(
                CampaignRedeemMutation(
                    GqlCampaignRedeemV2MutationInput(
                        campaignId = campaignId.toInt(),
                        optionId = optionId.toInt(),
                        selectedDate = Optional.presentIfNotNull(selectedDate),
                        selectedLocations = Optional.presentIfNotNull(redeemRewardLocations.map { GqlCampaignRedeemRewardSelectedLocationInput(it.value, it.key) }),
                        selectedReceiptIds = Optional.presentIfNotNull(selectedReceiptTransactionIds),
                        tierId = campaignScopeTierId.toInt(),
                    ),
                ),
            )
        val result = response.throwApiResponseException("redeemCampaign").campaign.redeemV2.gqlCampaignRedeemResultFragment
        when (result.campaignRedemptionStatus) {
            // A pending redemption is reported as success. Rewards without a transaction id are
            // left out of the list.
            GqlCampaignRedemptionStatus.PENDING, GqlCampaignRedemptionStatus.SUCCESS ->
                redeemResult.emit(
                    CampaignRedeemResult.Success(
                        result.redeemRewards?.mapNotNull { reward ->
                            reward.transactionId?.let {
                                CampaignRedeemedReward(it, reward.image, reward.name)
                            }
                        } ?: emptyList(),
                    ),
                )
            // Failure carries no details. UNKNOWN__ covers any status value this client does not
            // recognise.
            GqlCampaignRedemptionStatus.FAIL, GqlCampaignRedemptionStatus.UNKNOWN__ ->
                redeemResult.emit(CampaignRedeemResult.Failure(null, null))
        }
    }
}
