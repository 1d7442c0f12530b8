/*
 * Builds analytics events for a reward event detail screen, where each user action is one subclass
 * that picks a category and a label and flattens the loaded event detail into a parameter map.
 * Every subclass calls convertEventDetailResultToParam when it is constructed, so its params are
 * fixed from the data passed in. The redeem click also merges in convertClickRedeemEventParma's
 * map of the chosen date, time and quantity. ParamName and ParamValue hold the keys and fixed
 * values shared by both converters.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.ModeAwareEvent
import app.analytics.TrackingEvent2
import app.reward.event.EventRewardRedeemData
import app.reward.event.RewardEventRedemptionOptionResponse
import app.reward.model.RedeemType
import app.reward.model.RedemptionOption
import com.dalnenia.shkmalls.share.extension.formatDate
import app.reward.event.EventState
import com.dalnenia.shkmalls.share.logic.reward.FetchEventDetailResult

/**
 * Passes the category, the fixed action "events_detail", the label and the params up to
 * TrackingEvent2, so all subclasses share one action and differ only in category, label and
 * params.
 */
sealed class RewardEventDetailEvent(
    category: String,
    label: String,
    params: Map<String, Any?>? = null,
) : TrackingEvent2(
    category,
    "events_detail",
    label,
    params,
),
    ModeAwareEvent {

    /**
     * Every subclass reports the same mode key, since no subclass overrides it.
     */
    override fun modeKey() : String = "reward_mode"

    /**
     * Ignores both arguments and returns null for every subclass.
     */
    override fun memberType(realTimeEvent: List<Any>, isMember: Boolean) : String? = null

    /**
     * The label follows the new state, so isBookmark = true gives "activate_bookmark" and false
     * gives "deactivate_bookmark".
     */
    data class RewardEventDetailUpdateBookmark(
        val eventDetailResult: FetchEventDetailResult?,
        val isBookmark: Boolean,
        val redemptionOptionList: List<RedemptionOption>?,
        val previousPage: String
    ): RewardEventDetailEvent("event_detail", if (isBookmark) "activate_bookmark" else "deactivate_bookmark",
        params = convertEventDetailResultToParam(eventDetailResult, previousPage=previousPage, redemptionOptionList=redemptionOptionList)
    )

    data class RewardEventDetailClickImage(
        val eventDetailResult: FetchEventDetailResult?,
        val redemptionOptionList: List<RedemptionOption>?,
        val previousPage: String
    ): RewardEventDetailEvent("event_detail", "click_image",
        params = convertEventDetailResultToParam(eventDetailResult, previousPage=previousPage, redemptionOptionList=redemptionOptionList)
    )

    data class RewardEventDetailClickSelectDate(
        val eventDetailResult: FetchEventDetailResult?,
        val redemptionOptionList: List<RedemptionOption>?,
        val previousPage: String
    ): RewardEventDetailEvent("event_detail", "select_date",
        params = convertEventDetailResultToParam(eventDetailResult, previousPage=previousPage, redemptionOptionList=redemptionOptionList)
    )

    data class RewardEventDetailClickSelectTime(
        val eventDetailResult: FetchEventDetailResult?,
        val redemptionOptionList: List<RedemptionOption>?,
        val previousPage: String
    ): RewardEventDetailEvent("event_detail", "select_time",
        params = convertEventDetailResultToParam(eventDetailResult, previousPage=previousPage, redemptionOptionList=redemptionOptionList)
    )

    data class RewardEventDetailClickRedeem(
        val eventDetailResult: FetchEventDetailResult?,
        val eventRewardRedeemData: EventRewardRedeemData?,
        val redemptionOptionList: List<RedemptionOption>?,
        val previousPage: String
    ): RewardEventDetailEvent("event_detail", "click_redeem",
        params = convertEventDetailResultToParam(
            eventDetailResult,
            previousPage = previousPage,
            selectedOption = eventRewardRedeemData?.redemptionOption?.let {
                // A chosen option is turned into a RewardEventRedemptionOptionResponse so that its
                // point count sets the cost instead of the first-slot default. The four redeem
                // keys are then added with Map.plus. They share no key with the detail map, so
                // nothing is overwritten, and a null eventDetailResult leaves only those four
                // keys.
                RewardEventRedemptionOptionResponse(
                    id = it.optionId,
                    point = it.point.toInt()
                )
            },
            redemptionOptionList=redemptionOptionList
        ).plus(convertClickRedeemEventParma(eventRewardRedeemData))
    )

    /**
     * Uses the "event_detail_guest_bookmark" category, which sets the login prompt's two events
     * apart from the "event_detail" ones.
     */
    data class RewardEventDetailClickLogin(
        val eventDetailResult: FetchEventDetailResult?,
        val redemptionOptionList: List<RedemptionOption>?,
        val previousPage: String
    ): RewardEventDetailEvent("event_detail_guest_bookmark", "click_login",
        params = convertEventDetailResultToParam(eventDetailResult, previousPage=previousPage, redemptionOptionList=redemptionOptionList)
    )

    data class RewardEventDetailClickLoginLater(
        val eventDetailResult: FetchEventDetailResult?,
        val redemptionOptionList: List<RedemptionOption>?,
        val previousPage: String
    ): RewardEventDetailEvent("event_detail_guest_bookmark", "click_later",
        params = convertEventDetailResultToParam(eventDetailResult, previousPage=previousPage, redemptionOptionList=redemptionOptionList)
    )

    data class RewardEventDetailClickBackButton(
        val eventDetailResult: FetchEventDetailResult?,
        val redemptionOptionList: List<RedemptionOption>?,
        val previousPage: String
    ): RewardEventDetailEvent("event_detail", "click_back_button",
        params = convertEventDetailResultToParam(eventDetailResult, previousPage=previousPage, redemptionOptionList=redemptionOptionList)

    )

    data class RewardEventDetailScreenOpen(
        val eventDetailResult: FetchEventDetailResult?,
        val redemptionOptionList: List<RedemptionOption>?,
        val previousPage: String
    ): RewardEventDetailEvent("event_detail", "screen_open",
        params = convertEventDetailResultToParam(eventDetailResult, previousPage=previousPage, redemptionOptionList=redemptionOptionList)
    )

    companion object {
        object ScreenName

        object StepName

        // Keys for both converters' maps. EVENT_DATE, EVENT_TIME, EVENT_TYPE_SELECTED and
        // REDEEM_QUANTITY are filled only by convertClickRedeemEventParma.
        object ParamName {
            const val EVENT_AVAILABILITY = "event_availability"
            const val MALL_ID = "mall_id"
            const val MALL = "mall"
            const val REWARD_ID = "reward_id"
            const val EVENT_TITLE = "event_title"
            const val EVENT_DATE = "event_date"
            const val EVENT_TYPE_AVAILABLE = "event_type_available"
            const val EVENT_COST_POINT = "event_cost_point"
            const val IS_ONLINE_PAYMENT = "is_online_payment"
            const val EXPIRY_DATE = "expiry_date"
            const val EVENT_TIME = "event_time"
            const val EVENT_TYPE_SELECTED = "event_type_selected"
            const val REDEEM_QUANTITY = "redeem_quantity"
            const val ENTRANCE = "entrance"
        }

        object ParamValue {
            const val REDEEMABLE = "redeemable"
            const val QUOTA_FULL = "quota_full"
            const val COMING_SOON = "coming_soon"
            const val POINTS_ONLY = "points_only"
        }

        // Produces the params shared by every subclass. Availability is mapped from the event
        // state, cost is taken from the selected option or the first available one, and online
        // payment is worked out from the option list.
        private fun convertEventDetailResultToParam(
            eventDetailResult: FetchEventDetailResult?,
            selectedOption: RewardEventRedemptionOptionResponse? = null,
            redemptionOptionList: List<RedemptionOption>?,
            previousPage: String): Map<String, Any?> {

            // A null detail yields an empty map, so the event is still sent with no detail params.
            if (eventDetailResult == null) {
                return emptyMap()
            }

            // first redeem option of the first time slot of the first date
            val option = eventDetailResult.dateList
                ?.getOrNull(0)?.timeSlotList
                ?.getOrNull(0)?.redeemOptions
                ?.getOrNull(0)

            // Being an expression with no else branch, this when must cover every EventState. A
            // new state will not compile until it gets a branch here.
            val eventAvailability: String = when (eventDetailResult.eventState) {
                EventState.Available -> ParamValue.REDEEMABLE
                EventState.QuotaFull -> ParamValue.QUOTA_FULL
                EventState.ComingSoon -> ParamValue.COMING_SOON
            }

            val eventInfo = eventDetailResult.rewardEventInfo
            // A null end date-time leaves EXPIRY_DATE null instead of dropping the key.
            val expiryDate: String? = eventDetailResult.validRedeemEndDateTime?.let { it.formatDate() }

            // The selected option wins. With no selection, the first date's first slot's first
            // option is used, and 0 is used if any of those levels is missing or empty. For
            // example, a selection worth 150 gives 150 even when that first option costs 200.
            var cost: Int = if (selectedOption != null) {
                selectedOption.point
            } else {
                option?.point ?: 0
            }

            // check if it has online payment option
            val isOnlinePayment = redemptionOptionList
                ?.filter {
                    // Keeps each option whose redeemType is not the OFFLINE_PAYMENT instance. A
                    // list of only offline options, an empty list or a null list all give false,
                    // and one other option gives true.
                    it.redeemType !== RedeemType.OFFLINE_PAYMENT
                }?.isNotEmpty() == true

            // EVENT_TYPE_AVAILABLE is always POINTS_ONLY whatever the options hold.
            return mapOf(
                ParamName.EVENT_AVAILABILITY to eventAvailability,
                ParamName.MALL_ID to eventInfo.mallID,
                ParamName.MALL to eventInfo.mallName,
                ParamName.REWARD_ID to eventInfo.id,
                ParamName.EVENT_TITLE to eventInfo.eventTitle,
                ParamName.EXPIRY_DATE to expiryDate,
                ParamName.EVENT_TYPE_AVAILABLE to ParamValue.POINTS_ONLY,
                ParamName.EVENT_COST_POINT to cost,
                ParamName.IS_ONLINE_PAYMENT to isOnlinePayment,
                ParamName.ENTRANCE to previousPage
            )
        }

        // Adds the redeem-only params, and accepts null data.
        private fun convertClickRedeemEventParma(
            eventRewardRedeemData: EventRewardRedeemData?
        ): Map<String, Any?> {
            val redeemQuantity = eventRewardRedeemData?.quantity
            // A missing date or time is sent as the text "null", while a missing quantity stays a
            // real null value.
            val eventDate = eventRewardRedeemData?.selectedDate ?: "null"
            val eventTime = eventRewardRedeemData?.selectedTime ?: "null"

            // EVENT_TYPE_SELECTED is always POINTS_ONLY, even when no redeem data is given.
            return mapOf(
                ParamName.REDEEM_QUANTITY to redeemQuantity,
                ParamName.EVENT_DATE to eventDate,
                ParamName.EVENT_TIME to eventTime,
                ParamName.EVENT_TYPE_SELECTED to ParamValue.POINTS_ONLY
            )
        }
    }
}
