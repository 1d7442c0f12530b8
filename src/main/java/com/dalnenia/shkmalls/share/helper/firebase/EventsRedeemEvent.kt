/*
 * Builds the analytics events for the events-redeem flow. Every nested data class passes a fixed
 * step name and action string, plus a parameter map, to TrackingEvent2, and the screen is always
 * events_redeem. Each map is a copy of the caller's eventLogEventParams with extra keys added by
 * one of three companion helpers, picked by step: display mode for the detail-confirm step,
 * payment method for confirm-payment, and payment plus confirm method for success and fail. The
 * map is computed once, when the event is constructed. If the base map is missing, the event
 * carries an empty map and drops even the entrance.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.iam.common.AuthenticateType
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment

/**
 * The screen name is fixed here, so subclasses supply only the step name (as eventName), the
 * action string (as eventType) and the parameter map.
 */
sealed class EventsRedeemEvent(eventName: String, eventType: String, eventLogEventParams: Map<String, Any>? = null) :
    TrackingEvent2(eventName, ScreenName.EVENTS_REDEEM, eventType, eventLogEventParams) {
    companion object {
        object ScreenName {
            const val EVENTS_REDEEM = "events_redeem"
        }

        object StepName {
            const val EVENT_DETAIL_CONFIRM = "event_detail_confirm"
            const val CONFIRM_PAYMENT = "confirm_payment"
            const val REDEEM_SUCCESS = "redeem_success"
            const val REDEEM_FAIL = "redeem_fail"

        }

        /**
         * Holds the key for the entrance value that every helper writes into the map.
         */
        object ParamName {
            const val ENTRANCE = "entrance"
        }

        /**
         * Mixes map keys with map values. EVENT_TYPE_SELECTED, PAYMENT_METHOD, BIOMETRIC_ENABLED,
         * CONFIRM_METHOD and DISPLAY_MODE are used as keys, and the rest are values stored under
         * them. OFFLINE and DISPLAY_MODE_OFFLINE share one string, as do POINTS_ONLY and
         * DISPLAY_MODE_POINTS_ONLY.
         */
        object ParamValue {
            const val EVENT_TYPE_SELECTED = "event_type_selected"

            const val OFFLINE = "offline"

            const val PAYMENT_METHOD = "payment_method"

            const val WECHAT = "wechat"
            const val CARD = "card"

            const val POINTS_AND_CASH = "point_plus_cash"
            const val POINTS_ONLY = "points_only"
            const val BIOMETRIC_ENABLED = "biometric_enabled"
            const val CONFIRM_METHOD = "confirm_method"
            const val CONFIRM_PW = "pw"
            const val CONFIRM_BIOMETRIC = "biometric"

            // Display mode
            const val DISPLAY_MODE = "display_mode"
            const val DISPLAY_MODE_OFFLINE = "offline"
            const val DISPLAY_MODE_POINTS_ONLY = "points_only"

            const val DISPLAY_MODE_VALID_CARD = "valid_card"
            const val DISPLAY_MODE_NO_CARD = "no_card"
            const val DISPLAY_MODE_EXPIRED_CARD = "expired_card"

            /**
             * Written as display_mode when the payment is points-and-cash with a null card status,
             * and when the payment is neither offline, points-and-cash nor points-only.
             */
            const val DISPLAY_MODE_NONE = "no display mode"
        }

        /**
         * Copies the base map and adds three entries: event_type_selected, display_mode and
         * entrance. Base keys with the same names are overwritten. For example,
         * PointsAndCashPayment with CardStatus.Expired gives point_plus_cash and expired_card.
         * OfflinePayment gives an empty event_type_selected and display mode offline. A null
         * requiredPayment still yields a map, with an empty event type and "no display mode".
         */
        fun withDisplayMode(
            eventLogEventParams: Map<String, Any>?,
            requiredPayment: RequiredPayment?,
            cardStatus: CardStatus?,
            entrance: String
        ): Map<String, Any> {
            // A null base map short-circuits to an empty map, so no display or entrance keys are
            // logged at all.
            eventLogEventParams ?: return emptyMap()
            return eventLogEventParams.toMutableMap().apply {
                // Checked first in the display-mode branch, so an offline payment reports offline
                // before any card status is looked at.
                val isOffline = requiredPayment is RequiredPayment.OfflinePayment
                put(
                    EventsRedeemEvent.Companion.ParamValue.EVENT_TYPE_SELECTED,
                    when (requiredPayment) {
                        is RequiredPayment.PointsAndCashPayment -> EventsRedeemEvent.Companion.ParamValue.POINTS_AND_CASH
                        is RequiredPayment.PointsOnlyPayment -> EventsRedeemEvent.Companion.ParamValue.POINTS_ONLY
                        else -> ""
                    }
                )

                put(
                    EventsRedeemEvent.Companion.ParamValue.DISPLAY_MODE,
                    when {
                        isOffline -> EventsRedeemEvent.Companion.ParamValue.DISPLAY_MODE_OFFLINE
                        requiredPayment is RequiredPayment.PointsAndCashPayment -> {
                            // This has no else branch, so it must cover every CardStatus case plus
                            // null. A new CardStatus entry would stop this from compiling until it
                            // is mapped here.
                            when (cardStatus) {
                                CardStatus.Deleted -> EventsRedeemEvent.Companion.ParamValue.DISPLAY_MODE_NO_CARD
                                CardStatus.Expired -> EventsRedeemEvent.Companion.ParamValue.DISPLAY_MODE_EXPIRED_CARD
                                CardStatus.Default,
                                CardStatus.Normal -> EventsRedeemEvent.Companion.ParamValue.DISPLAY_MODE_VALID_CARD
                                null -> EventsRedeemEvent.Companion.ParamValue.DISPLAY_MODE_NONE
                            }
                        }
                        requiredPayment is RequiredPayment.PointsOnlyPayment -> EventsRedeemEvent.Companion.ParamValue.DISPLAY_MODE_POINTS_ONLY
                        else -> EventsRedeemEvent.Companion.ParamValue.DISPLAY_MODE_NONE
                    }
                )

                put(EventsRedeemEvent.Companion.ParamName.ENTRANCE, entrance)
            }
        }

        /**
         * Unlike withDisplayMode, this also returns an empty map when requiredPayment is null. It
         * writes payment_method, biometric_enabled and entrance into a copy of the base map. For
         * example, PointsAndCashPayment with isSelectedWeChat false gives payment_method card. If
         * isSelectedWeChat is null, payment_method is an empty string.
         */
        fun withPaymentMethod(
            eventLogEventParams: Map<String, Any>?,
            requiredPayment: RequiredPayment?,
            isSelectedWeChat: Boolean?,
            isBiometricEnable: Boolean,
            entrance: String
        ): Map<String, Any> {
            eventLogEventParams ?: return emptyMap()
            requiredPayment ?: return emptyMap()
            return eventLogEventParams.toMutableMap().apply {
                // The when on requiredPayment has no else, so after the null check it must cover
                // every RequiredPayment subtype handled below.
                put(
                    EventsRedeemEvent.Companion.ParamValue.PAYMENT_METHOD,
                    when (requiredPayment) {
                        is RequiredPayment.OfflinePayment -> EventsRedeemEvent.Companion.ParamValue.OFFLINE
                        is RequiredPayment.PointsAndCashPayment -> {
                            when (isSelectedWeChat) {
                                true -> EventsRedeemEvent.Companion.ParamValue.WECHAT
                                false -> EventsRedeemEvent.Companion.ParamValue.CARD
                                null -> ""
                            }
                        }
                        is RequiredPayment.PointsOnlyPayment -> EventsRedeemEvent.Companion.ParamValue.POINTS_ONLY
                    }
                )
                // The flag is stored as a Boolean value, not as a string, so the map values are of
                // mixed types.
                put(EventsRedeemEvent.Companion.ParamValue.BIOMETRIC_ENABLED, isBiometricEnable)
                put(EventsRedeemEvent.Companion.ParamName.ENTRANCE, entrance)
            }
        }

        /**
         * Adds the same keys as withPaymentMethod plus confirm_method. It differs in accepting a
         * nullable biometric flag, which is logged as false when null. For example,
         * PointsOnlyPayment with AuthenticateType.PASSWORD and a null flag gives payment_method
         * points_only, biometric_enabled false and confirm_method pw.
         */
        fun withPaymentAndConfirmMethod(
            eventLogEventParams: Map<String, Any>?,
            requiredPayment: RequiredPayment?,
            isSelectedWeChat: Boolean?,
            isBiometricEnable: Boolean?,
            confirmMethod: AuthenticateType?,
            entrance: String
        ): Map<String, Any> {
            eventLogEventParams ?: return emptyMap()
            requiredPayment ?: return emptyMap()
            return eventLogEventParams.toMutableMap().apply {
                put(
                    EventsRedeemEvent.Companion.ParamValue.PAYMENT_METHOD,
                    when (requiredPayment) {
                        is RequiredPayment.OfflinePayment -> EventsRedeemEvent.Companion.ParamValue.OFFLINE
                        is RequiredPayment.PointsAndCashPayment -> {
                            when (isSelectedWeChat) {
                                true -> EventsRedeemEvent.Companion.ParamValue.WECHAT
                                false -> EventsRedeemEvent.Companion.ParamValue.CARD
                                null -> ""
                            }
                        }
                        is RequiredPayment.PointsOnlyPayment -> EventsRedeemEvent.Companion.ParamValue.POINTS_ONLY
                    }
                )
                put(EventsRedeemEvent.Companion.ParamValue.BIOMETRIC_ENABLED, isBiometricEnable ?: false)
                // BIOMETRIC maps to biometric and PASSWORD to pw. Any other AuthenticateType, or
                // null, is logged as an empty string.
                put(EventsRedeemEvent.Companion.ParamValue.CONFIRM_METHOD,
                    when(confirmMethod) {
                        AuthenticateType.BIOMETRIC -> EventsRedeemEvent.Companion.ParamValue.CONFIRM_BIOMETRIC
                        AuthenticateType.PASSWORD -> EventsRedeemEvent.Companion.ParamValue.CONFIRM_PW
                        else -> ""
                    })

                put(EventsRedeemEvent.Companion.ParamName.ENTRANCE, entrance)
            }
        }
    }

    /**
     * Logs the detail-confirm screen opening, with the display-mode parameters built from the
     * payment type and card status.
     */
    data class EventDetailConfirmScreenOpen(
        val eventLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val cardStatus: CardStatus?,
        val entrance: String
    ) :
        EventsRedeemEvent(
            StepName.EVENT_DETAIL_CONFIRM,
            "screen_open",
            withDisplayMode(eventLogEventParams, requiredPayment, cardStatus, entrance)
        )


    /**
     * Builds its map inline instead of using a helper. When both the base map and requiredPayment
     * are non-null, it copies the base map and adds only payment_method and entrance. No
     * display_mode, event type or biometric keys are added.
     */
    data class EventDetailConfirmClickConfirm(
        val eventLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val isSelectedWeChat: Boolean,
        val entrance: String
    ) :
        EventsRedeemEvent(
            StepName.EVENT_DETAIL_CONFIRM,
            "click_confirm",
            eventLogEventParams?.let {
                /**
                 * If requiredPayment is null, this inner let yields null, which falls through to
                 * the outer elvis and gives an empty map.
                 */
                requiredPayment?.let {
                    eventLogEventParams.toMutableMap()
                        .apply {
                            put(
                                ParamValue.PAYMENT_METHOD,
                                when (requiredPayment) {
                                    is RequiredPayment.OfflinePayment -> ParamValue.OFFLINE
                                    is RequiredPayment.PointsAndCashPayment -> ParamValue.WECHAT
                                    is RequiredPayment.PointsOnlyPayment -> ParamValue.POINTS_ONLY
                                }
                            )
                        }
                        .apply { put(ParamName.ENTRANCE, entrance) }
                }
            } ?: emptyMap()
        )

    /**
     * This and the confirm-payment classes below all pass through withPaymentMethod. They differ
     * only in their action string and in how the biometric flag is supplied.
     */
    data class ConfirmPaymentScreenOpen(
        val eventLogEventParams: Map<String, Any>?, val requiredPayment: RequiredPayment?, val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean, val entrance: String
    ) :
        EventsRedeemEvent(
            StepName.CONFIRM_PAYMENT,
            "screen_open",
            withPaymentMethod(eventLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, entrance)
        )

    /**
     * Hard-codes the biometric flag to true, since this event takes no flag from the caller.
     */
    data class ConfirmPaymentUseBiometric(
        val eventLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val isSelectedWeChat: Boolean?,
        val entrance: String
    ) :
        EventsRedeemEvent(
            StepName.CONFIRM_PAYMENT,
            "use_biometric",
            withPaymentMethod(eventLogEventParams, requiredPayment, isSelectedWeChat, true, entrance)
        )

    /**
     * Uses the caller's biometric flag rather than forcing one, unlike the biometric event above.
     */
    data class ConfirmPaymentConfirmPw(
        val eventLogEventParams: Map<String, Any>?, val requiredPayment: RequiredPayment?, val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean, val entrance: String
    ) :
        EventsRedeemEvent(
            StepName.CONFIRM_PAYMENT,
            "confirm_pw",
            withPaymentMethod(eventLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, entrance)
        )

    /**
     * Uses the same parameters as the other confirm-payment events, so an invalid-password report
     * carries the payment method and biometric state at that moment.
     */
    data class ConfirmPaymentLoginPwInvalidError(
        val eventLogEventParams: Map<String, Any>?, val requiredPayment: RequiredPayment?, val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean, val entrance: String
    ) :
        EventsRedeemEvent(
            StepName.CONFIRM_PAYMENT,
            "login_pw_invalid_error",
            withPaymentMethod(eventLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, entrance)
        )

    /**
     * Shares the step and parameters of the other confirm-payment events and differs only in its
     * action string.
     */
    data class ConfirmPaymentInvalidPwFiveTimes(
        val eventLogEventParams: Map<String, Any>?, val requiredPayment: RequiredPayment?, val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean, val entrance: String
    ) :
        EventsRedeemEvent(
            StepName.CONFIRM_PAYMENT,
            "invalid_pw_five_times",
            withPaymentMethod(eventLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, entrance)
        )

    /**
     * Built the same way as the other confirm-payment events, so closing the step still logs the
     * payment method and biometric flag.
     */
    data class ConfirmPaymentClickClose(
        val eventLogEventParams: Map<String, Any>?, val requiredPayment: RequiredPayment?, val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean, val entrance: String
    ) :
        EventsRedeemEvent(
            StepName.CONFIRM_PAYMENT,
            "click_close",
            withPaymentMethod(eventLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, entrance)
        )

    /**
     * This and the success and fail classes below use withPaymentAndConfirmMethod. Their biometric
     * flag is nullable and is logged as false when absent.
     */
    data class RedeemSuccessScreenOpen(
        val eventLogEventParams: Map<String, Any>?, val requiredPayment: RequiredPayment?, val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean?, val confirmMethod: AuthenticateType?, val entrance: String
    ) :
        EventsRedeemEvent(
            StepName.REDEEM_SUCCESS,
            "screen_open",
            withPaymentAndConfirmMethod(
                eventLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance
            )
        )

    /**
     * Shares the redeem_success step with the screen-open event and differs only in its action
     * string.
     */
    data class RedeemSuccessBackToList(
        val eventLogEventParams: Map<String, Any>?, val requiredPayment: RequiredPayment?, val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean?, val confirmMethod: AuthenticateType?, val entrance: String
    ) :
        EventsRedeemEvent(
            StepName.REDEEM_SUCCESS,
            "back_to_list",
            withPaymentAndConfirmMethod(
                eventLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance
            )
        )

    /**
     * Built identically to the other success events, with the same confirm_method mapping.
     */
    data class RedeemSuccessViewMyRewards(
        val eventLogEventParams: Map<String, Any>?, val requiredPayment: RequiredPayment?, val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean?, val confirmMethod: AuthenticateType?, val entrance: String
    ) :
        EventsRedeemEvent(
            StepName.REDEEM_SUCCESS,
            "view_my_rewards",
            withPaymentAndConfirmMethod(
                eventLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance
            )
        )

    /**
     * Carries the same parameters as the success events, under the redeem_fail step.
     */
    data class RedeemFailScreenOpen(
        val eventLogEventParams: Map<String, Any>?, val requiredPayment: RequiredPayment?, val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean?, val confirmMethod: AuthenticateType?, val entrance: String
    ) :
        EventsRedeemEvent(
            StepName.REDEEM_FAIL,
            "screen_open",
            withPaymentAndConfirmMethod(
                eventLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance
            )
        )

    /**
     * Shares the redeem_fail step and parameters, and differs only in its action string.
     */
    data class RedeemFailClickClose(
        val eventLogEventParams: Map<String, Any>?, val requiredPayment: RequiredPayment?, val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean?, val confirmMethod: AuthenticateType?, val entrance: String
    ) :
        EventsRedeemEvent(
            StepName.REDEEM_FAIL,
            "click_close",
            withPaymentAndConfirmMethod(
                eventLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance
            )
        )

    /**
     * Built the same way as the other fail events, so a retry logs the payment and confirm method
     * that were in use.
     */
    data class RedeemFailClickRetry(
        val eventLogEventParams: Map<String, Any>?, val requiredPayment: RequiredPayment?, val isSelectedWeChat: Boolean?,
        val isBiometricEnable: Boolean?, val confirmMethod: AuthenticateType?, val entrance: String
    ) :
        EventsRedeemEvent(
            StepName.REDEEM_FAIL,
            "click_retry",
            withPaymentAndConfirmMethod(
                eventLogEventParams, requiredPayment, isSelectedWeChat, isBiometricEnable, confirmMethod, entrance
            )
        )

    /**
     * Reuses the display-mode parameters of the detail-confirm screen, so the logged mode reflects
     * the payment and card status passed in at construction.
     */
    data class EventDetailConfirmChangePaymentMethod(
        val eventLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val cardStatus: CardStatus?,
        val entrance: String
    ) :
        EventsRedeemEvent(
            StepName.EVENT_DETAIL_CONFIRM,
            "change_payment_method",
            withDisplayMode(eventLogEventParams, requiredPayment, cardStatus, entrance)
        )

    /**
     * Uses the same step and display-mode parameters as the detail-confirm screen-open event, with
     * the back-button action string.
     */
    data class EventDetailConfirmClickBackButton(
        val eventLogEventParams: Map<String, Any>?,
        val requiredPayment: RequiredPayment?,
        val cardStatus: CardStatus?,
        val entrance: String
    ) :
        EventsRedeemEvent(
            StepName.EVENT_DETAIL_CONFIRM,
            "click_back_button",
            withDisplayMode(eventLogEventParams, requiredPayment, cardStatus, entrance)
        )
}
