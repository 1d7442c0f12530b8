/*
 * Loads a reward's detail through a query, turns it into display models, and saves the
 * redeem-location stock list in an injected data store. updateRedeemLocation later reads that
 * saved list to report one mall's remaining stock, so fetchRewardDetail must run first or the
 * lookup searches whatever list the store held before. rewardDetailProcessRedeem refreshes the
 * user's point balance, checks the input, and redeems through doRedeem. On success it writes
 * analytics key/value pairs into paymentDataStore's map. rewardRepository, userLogic,
 * paymentDataStore and doRedeem are used here but not declared in this class.
 */
package com.dalnenia.shkmalls.share.logic.reward

import analytics.CompositeLogger
import com.dalnenia.shkmalls.share.RewardDetailQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.DataConvertSectionErrorCode
import com.dalnenia.shkmalls.share.data.errors.frontend.RewardSectionErrorCode
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemResult
import com.dalnenia.shkmalls.share.extension.dataconvert.toCurrency
import com.dalnenia.shkmalls.share.extension.dataconvert.toRedeemType
import com.dalnenia.shkmalls.share.extension.dataconvert.toRewardUsageType
import com.dalnenia.shkmalls.share.extension.formatDate
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.repository.APIExceptions
import com.dalnenia.shkmalls.share.type.GqlProviderType
import errors.MissingDataException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.inject
import app.reward.model.RedeemStock
import app.reward.model.RedeemType
import app.reward.model.RedemptionOption
import app.reward.model.RewardDetailBaseDisplayModel
import app.reward.model.RewardDetailDataStore
import app.reward.model.RewardEventTimeSlots
import app.reward.model.RewardRedeemInput
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the reward detail for display and processes reward redemption.
 */
internal class RewardDetailLogic : RewardDetailShareLogic() {

    val logger by inject<CompositeLogger>()

    private val tag = "RewardDetailLogic"

    /**
     * Lazily injected through Koin. It is shared state: fetchRewardDetail writes redeemStockList
     * and updateRedeemLocation reads it.
     */
    private val rewardDetailDataStore by inject<RewardDetailDataStore>()

    /**
     * Fetches the reward detail and builds the data required for display
     *
     * @param rewardId id of the reward to fetch
     * @return RewardDetailInfoDisplayModel
     */
    @Throws(APIExceptions::class, CancellationException::class)
    suspend fun fetchRewardDetail(
        rewardId: String,
    ): RewardDetailInfoDisplayModel {
        // The response is unwrapped by throwApiResponseException, labelled with this method's
        // name, before reward.detail is read; any exception from it propagates to the caller.
        val apiResponse = rewardRepository.sendQuery(RewardDetailQuery(rewardId))
        val rewardDetail = apiResponse.throwApiResponseException("fetchRewardDetail")
            .reward
            .detail
        // detailId serves as the display id and is also the key checked against the bookmarked
        // reward ids when building the result.
        val detailId = rewardDetail.detailId
        // only BRAND type providers carry an id, which is the brand id
        val providerId =
            rewardDetail.provider.takeIf { it.type == GqlProviderType.BRAND }?.id
        val providerImgUrl = rewardDetail.provider.logoImgUrl
        val providerName = rewardDetail.provider.name
        val description = rewardDetail.description
        val inStockStatus = rewardDetail.inStockStatus
        val labelDesc = rewardDetail.labelDesc
        val rewardImgUrl = rewardDetail.rewardImgUrl
        val rewardName = rewardDetail.rewardName
        val tnc = rewardDetail.tnc

        // The end date is nullable and stays null when absent, while the start date is always
        // converted, so a missing start value is not tolerated here.
        val validRedeemEndDateTime =
            rewardDetail.validRedeemEndDateTime?.toLocalDate()
        val validRedeemStartDateTime =
            rewardDetail.validRedeemStartDateTime.toLocalDate()
        val maxRedeemQty = rewardDetail.maxRedeemQty

        // Only the first option gets isDefaultSelected; with three options, indexes 0, 1, 2 give
        // true, false, false. A null list throws MissingDataException, but an empty list passes
        // through with no option selected.
        val redeemOptions = rewardDetail.redeemOptions?.mapIndexed { index, redeemOption ->
            RedemptionOption(
                point = redeemOption.point,
                dollar = redeemOption.amount,
                currency = redeemOption.currency.toCurrency(),

                optionId = redeemOption.optionId,
                redeemType = redeemOption.redeemType.toRedeemType(),
                isDefaultSelected = index == 0,
            )
        } ?: throw MissingDataException(
            "redeem location list should be have at least one element",
            DataConvertSectionErrorCode.RedeemLocationNotFoundErrorCode,
        )

        // The reward type is converted into the usage type carried by the base display model.
        val rewardUsageType = rewardDetail.rewardType.toRewardUsageType()
        // Unlike options and locations, a null time-slot list is not an error and becomes an empty
        // list.
        val rewardEventTimeSlots =
            rewardDetail.rewardEventTimeSlots?.map { rewardEventTimeSlot ->
                RewardEventTimeSlots(
                    endTimeStamp = rewardEventTimeSlot.endTimeStamp,
                    remainQuota = rewardEventTimeSlot.remainQuota,
                    startTimeStamp = rewardEventTimeSlot.startTimeStamp,
                    timeSlotId = rewardEventTimeSlot.timeSlotId,
                    totalQuota = rewardEventTimeSlot.totalQuota,
                )
            }.orEmpty()
        // A null location list throws before anything is stored, so the data store is only updated
        // with a converted list. An empty list is accepted and stored as is.
        val redeemLocations = rewardDetail.redeemLocations?.map { redeemLocation ->
            RedeemStock(
                mallId = redeemLocation.id,
                mallName = redeemLocation.name,
                remainingStockCount = redeemLocation.remainingStockCount,
                totalStockCount = redeemLocation.totalStockCount,
            )
        }
            ?: throw MissingDataException(
                "redeem location list should be have at least one element",
                DataConvertSectionErrorCode.RedeemLocationNotFoundErrorCode,
            )

        // kept for looking up the stock of a selected redeem location later
        rewardDetailDataStore.redeemStockList = redeemLocations

        // The balance is null when userLogic has no user. The constructor below calls user() again
        // for myPointBalance, so the two balance fields come from separate reads.
        val myPointBalance = userLogic.user()?.pointBalance
        return RewardDetailInfoDisplayModel(
            rewardDetailBaseDisplayModel = RewardDetailBaseDisplayModel(
                providerId = providerId,
                providerUrl = providerImgUrl,
                providerName = providerName,
                description = description,
                detailId = detailId,
                inStockStatus = inStockStatus,
                labelDesc = labelDesc,
                rewardImgUrl = rewardImgUrl,
                rewardName = rewardName,
                rewardUsageType = rewardUsageType,
                tnc = tnc,
                validRedeemEndDateTime = validRedeemEndDateTime,
                validRedeemStartDateTime = validRedeemStartDateTime,
                rewardEventTimeSlots = rewardEventTimeSlots,
                pointBalance = myPointBalance,
                redemptionOptionList = redeemOptions,
            ),
            maxRedeemQty = maxRedeemQty,
            redeemStockList = redeemLocations,
            isBookmark = rewardRepository.getBookmarkRewardIds().contains(detailId),
            myPointBalance = userLogic.user()?.pointBalance,
        )
    }

    /**
     * Redeems the chosen option and returns the redeem result unchanged. On a SuccessSummary it
     * also fills the payment analytics map. providerId, providerName, redeemOptions and mallId
     * feed only that map; redeemOptions also sets the points-only flag passed to doRedeem.
     */
    suspend fun rewardDetailProcessRedeem(
        rewardRedeemInput: RewardRedeemInput?,
        providerId: String,
        providerName: String,
        redeemOptions: List<RedemptionOption>,
        mallId: String?,
    ): RewardRedeemResult {
        // The balance refresh runs before the null check below, so it happens even when the call
        // then fails for missing input.
        userLogic.fetchPointBalanceAndUpdateUser()

        // After this throw-on-null, rewardRedeemInput is smart-cast to non-null for the rest of
        // the method.
        rewardRedeemInput ?: throw MissingDataException(
            "missing required data RewardRedeemInput",
            RewardSectionErrorCode.RewardRedeemInputNotFoundErrorCode,
        )

        // True only for a one-element list whose element is POINTS. For example, [POINTS] gives
        // true, [POINTS, POINTS_AND_CASH] gives false, and [] gives false because the count is 0.
        val isPointsTypeOnly = redeemOptions.count { it.redeemType == RedeemType.POINTS } == 1 && redeemOptions.size == 1
        // The redeem location comes from the selected redeem stock, not the mallId parameter,
        // which only feeds the "reward_cat" analytics value. no event time slot is passed from here.
        val redeemResult = doRedeem(
            redeemType = rewardRedeemInput.redemptionOption.redeemType,
            isOptionOnlyWithPoint = isPointsTypeOnly,
            qty = rewardRedeemInput.redeemQty,
            eventTimeSlotId = null,
            rewardId = rewardRedeemInput.rewardDetailBaseDisplayModel.detailId,
            redeemLocationId = rewardRedeemInput.redeemStock.mallId,
            rewardRedeemOptionId = rewardRedeemInput.redemptionOption.optionId,
        )

        // Only a successful summary writes analytics; any other result skips the block and is
        // still returned.
        when (redeemResult) {
            is RewardRedeemResult.SuccessSummary -> {
                // putAll merges into the existing map. Keys written by an earlier success are
                // overwritten, and keys outside this set are left in place.
                paymentDataStore
                    .map.putAll(
                        mapOf(
                            "brand_id" to providerId,
                            "brand" to providerName,
                            "reward_id" to redeemResult.redeemDetail.id,
                            "reward_title" to redeemResult.redeemDetail.description,
                            "reward_cat" to (mallId ?: "all"),
                            "expiry_date" to redeemResult.redeemDetail.useBy?.formatDate()
                                .orEmpty(),
                            "reward_type_available" to redeemOptions.map { it.redeemType }.let { redeemOptions ->
                                when {
                                    // Inside this let, the lambda parameter shadows redeemOptions
                                    // with the list of redeem types. For [POINTS, POINTS_AND_CASH]
                                    // the result is "both", for [POINTS] it is "points_only", and
                                    // a list with neither type gives "no match case".
                                    redeemOptions.contains(RedeemType.POINTS) && redeemOptions.contains(RedeemType.POINTS_AND_CASH) -> {
                                        "both"
                                    }
                                    // Reached only when POINTS_AND_CASH is absent, because the
                                    // combined check above comes first.
                                    redeemOptions.contains(RedeemType.POINTS) -> {
                                        "points_only"
                                    }
                                    // Reached only when POINTS is absent.
                                    redeemOptions.contains(RedeemType.POINTS_AND_CASH) -> {
                                        "point_plus_cash"
                                    }
                                    else -> {
                                        "no match case"
                                    }
                                }
                            },
                            "reward_type_selected" to redeemResult.redeemDetail.redeemRequirement.let { redeemRequirement ->
                                when (redeemRequirement) {
                                    is RequiredPayment.OfflinePayment -> {
                                        ""
                                    }
                                    is RequiredPayment.PointsOnlyPayment -> {
                                        "points_only"
                                    }
                                    is RequiredPayment.PointsAndCashPayment -> {
                                        "point_plus_cash"
                                    }
                                }
                            },
                            "redeem_location" to redeemResult.redeemDetail.mallName,
                            "reward_cost_cash" to when (val data =
                                redeemResult.redeemDetail.redeemRequirement) {
                                is RequiredPayment.OfflinePayment, is RequiredPayment.PointsOnlyPayment -> {
                                    // Offline and points-only requirements carry no cash part, so
                                    // the cash cost is reported as 0.
                                    0
                                }
                                is RequiredPayment.PointsAndCashPayment -> {
                                    // Cash is read only after the smart cast to
                                    // PointsAndCashPayment.
                                    data.cash
                                }
                            },
                            "reward_cost_point" to when (val data =
                                redeemResult.redeemDetail.redeemRequirement) {
                                is RequiredPayment.OfflinePayment -> {
                                    // Every requirement subtype reports a point cost. Each branch
                                    // reads point through its own smart-cast subtype, so a new
                                    // subtype of RequiredPayment needs a branch here too.
                                    data.point
                                }
                                is RequiredPayment.PointsOnlyPayment -> {
                                    data.point
                                }
                                is RequiredPayment.PointsAndCashPayment -> {
                                    data.point
                                }
                            },
                            "redeem_quantity" to when (val data =
                                redeemResult.redeemDetail.redeemRequirement) {
                                is RequiredPayment.OfflinePayment -> {
                                    // The quantity is read from the redeem result's requirement,
                                    // not from rewardRedeemInput.redeemQty.
                                    data.qty
                                }
                                is RequiredPayment.PointsOnlyPayment -> {
                                    data.qty
                                }
                                is RequiredPayment.PointsAndCashPayment -> {
                                    data.qty
                                }
                            },
                        ),
                    )
            }
            else -> {}
        }

        // Failures are not thrown as exceptions here; they come back as non-success results for
        // the caller to handle.
        return redeemResult
    }

    /**
     * Emits the remaining stock count of the stored redeem location with the given mall id, or null if there is none
     *
     * @param mallId Selected mall ID
     * @return Remaining stock count
     */
    fun updateRedeemLocation(mallId: String): Flow<Int?> = flow {
        // The flow is cold, so this lookup runs each time the flow is collected, against the list
        // stored at that moment. If several entries share a mallId, find returns the first; if
        // none match, null is emitted.
        val remainingStockCount = rewardDetailDataStore.redeemStockList
            .find { it.mallId == mallId }?.remainingStockCount
        // Emits exactly one value, then the flow completes.
        emit(remainingStockCount)
    }

    /**
     * Result of fetchRewardDetail. isBookmark comes from the repository's bookmarked ids, and
     * redeemStockList is the same list saved in the data store for later stock lookups.
     */
    data class RewardDetailInfoDisplayModel(
        val rewardDetailBaseDisplayModel: RewardDetailBaseDisplayModel,
        val maxRedeemQty: Int,
        val redeemStockList: List<RedeemStock>,

        // derived
        val isBookmark: Boolean,

        val myPointBalance: Int?,
    )
}
