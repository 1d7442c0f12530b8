/*
 * Drives reward redemption for one campaign option. It builds a map of each reward to its mall
 * location from the scoped tier. It combines campaign requirements, that map and a redeem flag
 * into one enable signal. It then sends the redemption mutation and publishes the outcome. Its
 * state comes from campaignScope() and from three MutableStateFlow fields that the UI writes or
 * observes. redeemCampaign reads availableLocations and the scope when it is called, so locations
 * should be filled in before it runs.
 */
package campaign.logic

import app.campaign3.CampaignProgress
import app.campaign3.CampaignRedeemedReward
import app.campaign3.CampaignRedeemedRewardLocation
import app.campaign3.CampaignResult
import app.campaign3.CampaignRewardViewModel
import app.campaign3.CampaignSpendingType
import app.campaign3.CampaignTier
import app.errors.CampaignErrorCode
import app.errors.FrontEndException
import app.flow2.ResponseUtils
import app.graphql.CampaignRedeemMutation
import app.graphql.RewardStockQuery
import app.gql.input.CampaignRedemptionStatus
import app.gql.input.GqlCampaignRedeemRewardSelectedLocationInput
import app.gql.input.GqlCampaignRedeemV2MutationInput
import app.gql.input.GqlRewardDetailV2Input
import app.repository.CachedListStore
import app.result.RedeemStock
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class CampaignRedeemRewardLogic : CampaignRewardViewModel() {
    /**
     * Resolved from the scope only on first use, under a lock, so every later access shares the
     * same instance.
     */
    private val serviceLazy: CachedListStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<CachedListStore>()
    }
    /**
     * Only gates the enable signal when isRedeemEnabled() is true; it starts false, so spending
     * campaigns stay disabled until something sets it.
     */
    val redeemEnabledState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val redeemResultState: MutableStateFlow<CampaignResult?> = MutableStateFlow(null)
    /**
     * Keyed by reward id; any null value or null locationId keeps enableRedeemFlow false, while an
     * empty map puts no location demand on it.
     */
    val availableLocations: MutableStateFlow<Map<String, CampaignRedeemedRewardLocation?>>

    init {
        // Rewards that need a location start with their own mall and no location chosen yet
        availableLocations = MutableStateFlow(findCampaignTier()?.let { tier ->
            tier.options.filter { option ->
                option.optionId == campaignScope().optionId
            }.flatMap { option ->
                option.rewards.filter { reward ->
                    reward.requireSelectLocation
                }
            }.mapNotNull { reward ->
                reward.id?.let {
                    // The mall id is stored as a string and parsed back with toIntOrNull in
                    // redeemCampaign, so a value that does not parse as an integer fails there
                    // with MissingMallLocation.
                    val mallLocation = CampaignRedeemedRewardLocation(mallId = reward.mallId.toString(), locationId = null)
                    it to mallLocation
                }
            }.toMap()
        } ?: emptyMap())
    }

    // Requirements and the redeem flag only count for spending campaigns; every location must be set
    val enableRedeemFlow: Flow<Boolean> = combine(campaignScope().requirements, availableLocations, redeemEnabledState) { requirements, locations, redeemState ->
        (!isRedeemEnabled() || (requirements != null && requirements.all { requirement -> requirement.progress is CampaignProgress.Achieved })) &&
            locations.values.all { it?.locationId != null } && (!isRedeemEnabled() || redeemState)
    }

    /**
     * A null spending type counts as spending, so only NonSpending returns false; with
     * NonSpending, enableRedeemFlow depends on the locations alone.
     */
    fun isRedeemEnabled(): Boolean {
        return when (campaignScope().spendingType) {
            CampaignSpendingType.NonSpending -> false
            is CampaignSpendingType.CampaignSpendingPeriod,
            null -> true
        }
    }

    /**
     * Returns null when the response has no locations list; otherwise it returns one RedeemStock
     * per location, built from remaining count, total count, id and name in that order.
     */
    suspend fun fetchRewardStock(rewardId: String): List<RedeemStock>? {
        val response = serviceLazy.runPostLogonFlow(
            RewardStockQuery(GqlRewardDetailV2Input(Optional.Present(true), rewardId))
        )
        return ResponseUtils.requireData(response, "fetchRewardStock").reward.value.locations
            ?.map {
                RedeemStock(
                    it.remainingStockCount,
                    it.totalStockCount,
                    it.id,
                    it.name
                )
            }
    }

    /**
     * Returns a copy of the scoped tier with its options narrowed to the scoped optionId, or null
     * when the scope has no tier.
     */
    fun findCampaignTier(): CampaignTier? {
        return campaignScope().campaignTier
            ?.let { tier ->
                CampaignTier(
                    id = tier.id,
                    level = tier.level,
                    isTiered = tier.isTiered,
                    maxNumberOfReceipt = tier.maxNumberOfReceipt,
                    options = tier.options.filter { it.optionId == campaignScope().optionId },
                    requirement = tier.requirement,
                    description = tier.description,
                    redeemQuota = tier.redeemQuota,
                    status = tier.status
                )
            }
    }

    suspend fun redeemCampaign() {

        // All three scope checks run before any network call, so missing data fails early with its
        // own error code.
        val campaignId = campaignScope().campaignId ?: throw FrontEndException(
            "getScopeCampaignId", CampaignErrorCode.MissingCampaignId
        )
        val optionId = campaignScope().optionId ?: throw FrontEndException(
            "getScopeRedeemRewardOptionId", CampaignErrorCode.MissingOptionId
        )
        val tier = findCampaignTier() ?: throw FrontEndException(
            "getScopeTier exception", CampaignErrorCode.MissingTier
        )
        // Each reward id maps to its mall id as an Int, for example "12" becomes 12; any null
        // entry or unparsable mall id aborts the whole redemption.
        val firstSortLocation = availableLocations.value.mapValues {
            it.value?.mallId?.toIntOrNull()
                ?: throw FrontEndException(
                    "mall location null"
                    , CampaignErrorCode.MissingMallLocation
                )
        }
        // Transaction ids from every receipt in every group, flattened into one list; this is null
        // when no receipts were loaded, and then paymentIds is sent as absent.
        val receipts = campaignScope().receipts
            .value
            ?.flatMap { it.receipt }
            ?.map { it.transactionId }

        // Optional.Absent leaves playDate or paymentIds out of the mutation input instead of
        // sending an explicit null.
        val response = ResponseUtils.requireData(
            redeemService.runPostLogon(
                CampaignRedeemMutation(
                    GqlCampaignRedeemV2MutationInput(
                        campaignId = campaignId.toInt(),
                        optionId = optionId.toInt(),
                        playDate = campaignScope().selectedDate.value
                            ?.let { Optional.Present(it) }
                            ?: Optional.Absent,
                        locations = Optional.Present(firstSortLocation.map { (locationId, mallId) ->
                            GqlCampaignRedeemRewardSelectedLocationInput(mallId, locationId)
                        }),
                        paymentIds = receipts
                            ?.let { Optional.Present(it) }
                            ?: Optional.Absent,
                        tierId = tier.id.toInt()
                    )
                )
            ), "redeemCampaign"
        )

        val redeemRes = response.campaign.value.fragment
        val vrc = redeemRes.campaignRedemptionStatus
        // Ok and Pending both count as success; rewards without a transactionId are dropped from
        // the result, and a null reward list gives a success with an empty list.
        when (vrc) {
            CampaignRedemptionStatus.Ok, CampaignRedemptionStatus.Pending -> {
                redeemResultState.value = CampaignResult.Success(
                    redeemRes.redeemRewards
                        ?.mapNotNull { reward ->
                            reward.transactionId
                                ?.let { CampaignRedeemedReward(it, reward.name, reward.image) }
                        } ?: emptyList()
                )
            }
            CampaignRedemptionStatus.NotEarned, CampaignRedemptionStatus.Failed -> redeemResultState.value = CampaignResult.Failure()
        }
    }
}
