/*
 * Prepares a reward redemption for the reward detail flow, and also toggles a reward's bookmark
 * through the bookmark repository. doRedeem first checks the member's in-queue rewards, but only
 * for points-only redemptions. It then sends the redeem summary query and turns two specific error
 * codes into exceptions. From the response it builds a payment requirement and a detail model.
 * Dependencies come from Koin, and subclasses reach the payment store and bookmark repository
 * through protected fields.
 */
package com.dalnenia.shkmalls.share.logic.reward

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.RewardInQueueListQuery
import com.dalnenia.shkmalls.share.RewardRedeemSummaryQuery
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.errors.frontend.DataConvertSectionErrorCode
import com.dalnenia.shkmalls.share.data.ga.GAPaymentDataStore
import com.dalnenia.shkmalls.share.data.ga.GaEntranceDataStore
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemResult
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import com.dalnenia.shkmalls.share.extension.containsErrorCode
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.extension.dataconvert.toCurrency
import com.dalnenia.shkmalls.share.extension.dataconvert.toQueueRewards
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.payment.PaymentScopeComponent
import com.dalnenia.shkmalls.share.repository.BookmarkRewardRepository
import com.dalnenia.shkmalls.share.repository.MemberRewardRepository
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType
import errors.MissingDataException
import app.gql.input.GqlRewardRedeemSummaryInput
import app.reward.model.RedeemType
import app.reward.model.RewardRedeemDetailModel
import org.koin.core.component.inject

abstract class RewardDetailShareLogic : PaymentScopeComponent(){
    /**
     * Each injected field is resolved from Koin lazily on first access, so the Koin graph must be
     * started before any of them is read.
     */
    val soldaToStore: GaEntranceDataStore by inject()
    protected val paymentDataStore: GAPaymentDataStore by inject()
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper by inject()
    val userLogic: UserLogic by inject()
    protected val rewardRepository: BookmarkRewardRepository by inject()
    private val rewardQueueRepository: MemberRewardRepository by inject()

    /**
     * Sends the in-queue query and unwraps it with throwApiResponseException under the tag
     * fetchInQueueRewardList, then converts the queued rewards. doRedeem checks the result only
     * for emptiness.
     */
    suspend fun checkInQueueList() = rewardQueueRepository.sendQuery(RewardInQueueListQuery())
        .throwApiResponseException("fetchInQueueRewardList").rewardRedemption.inQueue.rewards.toQueueRewards()

    fun setFavourite(
        rewardId: String,
        isFavourite: Boolean
    ) {
        // Works as read, modify, write: the whole stored id list is loaded, changed as a set and
        // written back in full.
        val existingFavoriteIds = rewardRepository.getBookmarkRewardIds()
        // Going through a set drops duplicate ids, and toMutableSet keeps insertion order. Adding
        // an id already present, or removing one that is absent, leaves the list unchanged.
        // Example: [a, b] with ("c", true) gives [a, b, c], and with ("a", false) gives [b].
        val updatedFavoriteIds = existingFavoriteIds.toMutableSet().apply {
            if (isFavourite) {
                add(rewardId)
            } else {
                remove(rewardId)
            }
        }.toList()

        rewardRepository.saveBookmarkRewardIds(updatedFavoriteIds)
    }


    suspend fun doRedeem(
        redeemType: RedeemType,
        isOptionOnlyWithPoint: Boolean,
        qty: Int,
        eventTimeSlotId: String?,
        rewardId: String,
        redeemLocationId: String,
        rewardRedeemOptionId: Int
    ): RewardRedeemResult {

        // Points-only redemptions are blocked while other rewards are still queued
        if (redeemType == RedeemType.POINTS && isOptionOnlyWithPoint) {
            // Only this branch calls the queue query. Any other redeem type or option goes
            // straight to the summary.
            val inQueueList = checkInQueueList()
            if (inQueueList.isNotEmpty()) {
                // A non-empty queue is returned as a result, not thrown, and no summary query is
                // sent.
                return RewardRedeemResult.InOtherQueueing(inQueueList)
            }
        }

        // presentIfNotNull turns a null time slot into Absent, so the field is left out of the
        // input rather than sent as null.
        val inputArgs = GqlRewardRedeemSummaryInput(
            qty = qty,
            rewardEventTimeSlotId = Optional.presentIfNotNull(eventTimeSlotId),
            rewardId = rewardId,
            rewardRedeemLocationId = redeemLocationId,
            rewardRedeemOptionId = rewardRedeemOptionId
        )

        val response = rewardRepository.sendQuery(RewardRedeemSummaryQuery(inputArgs))

        // These codes are checked before throwApiResponseException so they surface as specific
        // exceptions. When errors is null the check yields null, not true, and is skipped. Out of
        // stock is checked first, so it wins when both codes are present.
        val ks1007Code = response.errors?.containsErrorCode(Constant.ApiCode.Error.RewardRedeem.ks1007Code)
        if (ks1007Code == true) {
            throw RewardDetailException.RedeemOutOfStockException("Sorry, currently out of stock.")
        }

        val ks1006Code = response.errors?.containsErrorCode(Constant.ApiCode.Error.RewardRedeem.ks1006Code)
        if (ks1006Code == true) {
            throw RewardDetailException.RedeemUpTolimitException("You can only redeem reward once a day. please try again tomorrow.")
        }

        // Any other error response is handled by throwApiResponseException under this tag.
        val data = response.throwApiResponseException("rewardRedeemGetSummary")
        val reward = data.reward.rewardRedeemSummary
        val reward1 = reward.reward
        val redeemLocation = reward.redeemLocation
        val requiredPayment = reward.requiredPayment
        // REWARD uses the summary's detailId, and EVENT uses the caller's time slot id, or an
        // empty string when it is null. Any other type throws MissingDataException. This value
        // goes into each payment's rewardId, while rewardRedeemOptionId goes into optionId.
        val optionId =
            when (reward1.rewardType) {
                GqlRewardUsageType.REWARD ->
                    reward1.detailId
                GqlRewardUsageType.EVENT ->
                    eventTimeSlotId.orEmpty()

                else -> throw MissingDataException(
                    msg = "unknown rewardType:${reward1.rewardType.rawValue}",
                    errorCode = DataConvertSectionErrorCode.UnknownRewardTypeErrorCode
                )
            }
        // useBy stays null when the summary has no valid redeem end date.
        val useBy = reward1.validRedeemEndDateTime?.toLocalDate()
        // The payment variant follows the caller's redeemType, not the response. Only
        // PointsOnlyPayment carries isOptionOnlyWithPoint and has no cash or currency.
        val finalPayment = when (redeemType) {
            RedeemType.POINTS ->
                RequiredPayment.PointsOnlyPayment(
                    optionId = rewardRedeemOptionId,
                    point = requiredPayment.point,
                    rewardId = optionId,
                    mallId = redeemLocation.id,
                    isOptionOnlyWithPoint = isOptionOnlyWithPoint,
                    qty = qty,
                )

            // CASH and OFFLINE_PAYMENT both yield the same OfflinePayment shape.
            RedeemType.CASH, RedeemType.OFFLINE_PAYMENT ->
                RequiredPayment.OfflinePayment(
                    optionId = rewardRedeemOptionId,
                    cash = requiredPayment.amount,
                    currency = requiredPayment.currency.toCurrency(),
                    mallId = redeemLocation.id,
                    point = requiredPayment.point,
                    rewardId = optionId,
                    qty = qty,
                )

            RedeemType.POINTS_AND_CASH ->
                RequiredPayment.PointsAndCashPayment(
                    optionId = rewardRedeemOptionId,
                    cash = requiredPayment.amount,
                    currency = requiredPayment.currency.toCurrency(),
                    mallId = redeemLocation.id,
                    point = requiredPayment.point,
                    rewardId = optionId,
                    qty = qty
                )
        }

        val rewardRedeemSessionId = reward.rewardRedeemSessionId.toString()

        // Maps the same rewardType again, this time to the app's redeem type.
        val rewardRedeemType = when (reward1.rewardType) {
            GqlRewardUsageType.REWARD -> RewardRedeemType.Reward
            GqlRewardUsageType.EVENT -> RewardRedeemType.Event
            else ->
                throw MissingDataException(
                    msg = "unknown rewardType:${reward1.rewardType.rawValue}",
                    errorCode = DataConvertSectionErrorCode.UnknownRewardTypeErrorCode
                )
        }
        // The model's id is always detailId, even for events. eventTimeSlotId is passed through as
        // given, so it may be null.
        return RewardRedeemResult.SuccessSummary(
            redeemDetail = RewardRedeemDetailModel(
                id = reward1.detailId,
                sessionId = rewardRedeemSessionId,
                imageUrl = reward1.rewardImgUrl,
                description = reward1.rewardName,
                mallID = redeemLocation.id,
                mallName = redeemLocation.name,
                useBy = useBy,
                redeemRequirement = finalPayment,
                rewardRedeemType = rewardRedeemType,
                eventTimeSlotId = eventTimeSlotId
            )
        )
    }
}
