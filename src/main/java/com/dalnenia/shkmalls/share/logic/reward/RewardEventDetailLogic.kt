/*
 * Runs a reward event's redeem flow and builds its detail screen data on top of the shared
 * reward-detail logic. The redeem path refreshes the user's point balance, calls doRedeem with the
 * chosen option, time slot and location, and on success writes analytics fields into the shared
 * payment data store's map. The fetch path queries the reward detail, works out the event state
 * from today's date and stock, and groups time slots into per-day lists. It then replaces the
 * bookmark flag with the repository's stored bookmark IDs.
 */
package com.dalnenia.shkmalls.share.logic.reward

import app.reward.event.EventRewardRedeemData
import app.reward.event.EventState
import app.reward.event.RewardEventDateItem
import app.reward.event.RewardEventDetailDisplayModel
import app.reward.event.RewardEventRedemptionOptionResponse
import app.reward.event.RewardEventTimeSlotItem
import app.reward.model.RedeemType
import app.reward.model.RedemptionOption
import errors.MissingDataException
import com.dalnenia.shkmalls.share.RewardDetailQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.DataConvertSectionErrorCode
import com.dalnenia.shkmalls.share.data.errors.frontend.RewardSectionErrorCode
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemResult
import com.dalnenia.shkmalls.share.extension.formatDate
import com.dalnenia.shkmalls.share.extension.normalizeEpochMillis
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDate
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class RewardEventDetailLogic : RewardDetailShareLogic() {
    /**
     * Returns doRedeem's result unchanged; only a SuccessSummary adds anything, and that is the
     * analytics entries.
     */
    suspend fun eventDetailProcessRedeem(
        eventData: EventRewardRedeemData?,
        validRedeemLocations: List<RedemptionOption>,
    ): RewardRedeemResult {
        // The balance refresh runs before the null check, so it still happens when eventData is
        // missing and the method throws.
        userLogic.fetchPointBalanceAndUpdateUser()
        if (eventData == null) {
            throw MissingDataException(
                msg = "missing required data EventRewardRedeemData",
                errorCode = RewardSectionErrorCode.EventRewardRedeemDataNotFoundErrorCode
            )
        }
        // isSinglePointOnly is true only when the options list is exactly one POINTS option:
        // [POINTS] gives true, while [POINTS, POINTS_AND_CASH] gives false because the size is 2.
        val hasOnlyPoints = validRedeemLocations.count { it.redeemType == RedeemType.POINTS } == 1
        val isSinglePointOnly = hasOnlyPoints && validRedeemLocations.size == 1

        val result = doRedeem(
            redeemType = eventData.redemptionOption.redeemType,
            isOptionOnlyWithPoint = isSinglePointOnly,
            qty = eventData.quantity,
            eventTimeSlotId = eventData.timeSlotId,
            rewardId = eventData.eventId,
            redeemLocationId = eventData.rewardRedeemLocationId,
            rewardRedeemOptionId = eventData.redemptionOption.optionId,
        )
        if (result is RewardRedeemResult.SuccessSummary) {
            // Record analytics parameters for the successful redemption
            val paymentData = paymentDataStore
            val detail = result.redeemDetail
            val rawTypes = validRedeemLocations.map { it.redeemType }
            // categoryBoth holds whether any option is POINTS, and categoryPoints holds whether
            // any is POINTS_AND_CASH. For example, [POINTS, POINTS_AND_CASH] yields "both",
            // [POINTS_AND_CASH] alone yields "point_plus_cash", and a list with neither yields "no
            // match case".
            val categoryBoth = RedeemType.POINTS in rawTypes
            val categoryPoints = RedeemType.POINTS_AND_CASH in rawTypes

            val eventTypeAvailable = when {
                categoryBoth && categoryPoints -> "both"
                categoryBoth -> "points_only"
                categoryPoints -> "point_plus_cash"
                else -> "no match case"
            }

            // This when has no else branch, so it must name every RedeemType; CASH and
            // OFFLINE_PAYMENT record an empty string.
            val eventTypeSelected = when (eventData.redemptionOption.redeemType) {
                RedeemType.POINTS -> "points_only"
                RedeemType.POINTS_AND_CASH -> "point_plus_cash"
                RedeemType.CASH, RedeemType.OFFLINE_PAYMENT -> ""
            }

            // Cash is reported only for POINTS_AND_CASH, and points only for POINTS or
            // POINTS_AND_CASH; every other type reports 0.
            val eventCostCash = when (eventData.redemptionOption.redeemType) {
                RedeemType.POINTS_AND_CASH -> eventData.redemptionOption.dollar
                else -> 0
            }

            val eventCostPoint = when (eventData.redemptionOption.redeemType) {
                RedeemType.POINTS,
                RedeemType.POINTS_AND_CASH -> eventData.redemptionOption.point

                else -> 0
            }

            val s = detail.useBy?.formatDate()

            // putAll overwrites any earlier values under these keys. Missing expiry, date or time
            // are stored as empty strings.
            paymentData.map.putAll(
                mapOf(
                    "mall_id" to detail.mallID,
                    "mall" to detail.mallName,
                    "event_title" to detail.description,
                    "expiry_date" to (detail.useBy?.formatDate()
                        ?: ""),
                    "event_date" to (eventData.selectedDate
                        ?: ""),
                    "event_time" to (eventData.selectedTime
                        ?: ""),
                    "event_type_selected" to eventTypeSelected,
                    "event_type_available" to eventTypeAvailable,
                    "event_cost_cash" to eventCostCash,
                    "event_cost_point" to eventCostPoint,
                    "redeem_quantity" to eventData.quantity,
                )
            )
        }
        return result
    }


    /**
     * Throws MissingDataException when the detail has no redeem location. The returned result's
     * bookmark state comes from the repository, not from the query.
     */
    suspend fun fetchEventDetail(rewardId: String): FetchEventDetailResult {
        val response =
            rewardRepository.sendQuery(RewardDetailQuery(rewardId)).throwApiResponseException("getEventRewardDetail")
        // Today is taken from the scope's Instant in the system default time zone. This is the
        // same zone used for slot times below.
        val today =
            scope.get<Instant>().toLocalDateTime(TimeZone.currentSystemDefault()).date
        val detail = response.reward.detail
        val provider = detail.provider
        // Only the first redeem location is used; a null or empty list ends the fetch with the
        // exception.
        val rewardRedeemLocationId = detail.redeemLocations?.firstOrNull()?.id
            ?: run {
                throw MissingDataException(
                    msg = "No redeemLocationId",
                    errorCode = DataConvertSectionErrorCode.RedeemLocationIdNotFoundErrorCode
                )
            }
        val rewardDetail = RewardEventDetailDisplayModel(
            id = detail.detailId,
            eventImageUrl = detail.rewardImgUrl,
            eventTitle = detail.rewardName,
            eventDescription = detail.description,
            mallLogoUrl = provider.logoImgUrl,
            mallID = provider.id.toString(),
            mallName = provider.name,
            eventTermsAndConditions = detail.tnc,
            redeemLocationId = rewardRedeemLocationId
        )

        // The start-date check comes first, so an event starting after today is ComingSoon even
        // when out of stock. inStockStatus only counts as full when it is false; a null value
        // falls through to Available.
        val eventState = when {
            detail.validRedeemStartDateTime.toLocalDate() > today -> EventState.ComingSoon
            detail.inStockStatus == false -> EventState.QuotaFull
            else -> EventState.Available
        }

        // Slots are grouped by the local date of their start timestamp in first-seen order, and
        // each group becomes one date item. Dates get a -1 id and are then renumbered by position,
        // so three dates get ids 0, 1 and 2. Start and end times go through normalizeEpochMillis
        // before conversion to local times. A null slot list leaves dateList null.
        val eventDates = detail.rewardEventTimeSlots?.let { slots ->
            slots
                .groupBy { it.startTimeStamp.toLocalDate() }
                .map { (date, dateSlots) ->
                    RewardEventDateItem(
                        id = -1,
                        date = date,
                        timeSlotList = dateSlots.map { slot ->
                            RewardEventTimeSlotItem(
                                id = slot.timeSlotId,
                                startTimeSlot = Instant.fromEpochMilliseconds(slot.startTimeStamp.normalizeEpochMillis())
                                    .toLocalDateTime(TimeZone.currentSystemDefault()).time,
                                endTimeSlot = Instant.fromEpochMilliseconds(slot.endTimeStamp.normalizeEpochMillis())
                                    .toLocalDateTime(TimeZone.currentSystemDefault()).time,
                                remainingQuota = slot.remainQuota,
                                totalQuota = slot.totalQuota,
                                redeemOptions = slot.redeemOptions.map { option ->
                                    RewardEventRedemptionOptionResponse(
                                        id = option.optionId,
                                        point = option.point
                                    )
                                }
                            )
                        }
                    )
                }
        }?.mapIndexed { index, dateItem ->
            dateItem.copy(id = index)
        }
            ?.filter { rewardEventDate -> rewardEventDate.id != -1 }

        // A missing end date stays null rather than failing.
        val eventRedeemEndDate = detail.validRedeemEndDateTime?.toLocalDate()

        val fetchEventDetailResult = FetchEventDetailResult(
            rewardDetail,
            mallId = provider.id,
            isBookMarked = detail.isBookmark,
            eventState = eventState,
            maxQuantity = detail.maxRedeemQty,
            dateList = eventDates,
            validRedeemEndDateTime = eventRedeemEndDate,
        )
        // The detail's own isBookmark is replaced by whether rewardId is in the repository's
        // bookmarked IDs.
        return fetchEventDetailResult.copy(
            isBookMarked = rewardRepository.getBookmarkRewardIds().contains(rewardId)
        )
    }
}
