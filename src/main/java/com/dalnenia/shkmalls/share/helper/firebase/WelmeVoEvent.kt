/*
 * Builds a closed set of analytics events, each a TrackingEvent2 with the fixed category
 * "point_dollar", a label, an action and a map of parameters. Each data class takes raw screen
 * values, such as the entrance page, a balance flag, a redeem warning, an amount or a fail reason.
 * It builds its map while calling the superclass constructor. Enum inputs go through the private
 * companion mappers first, so the map holds fixed strings rather than enum objects. The map is
 * built once at construction, while the data class properties keep the raw inputs.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import app.points.FailReason
import app.points.WelmeVoRedeemWarning

/**
 * The parameter map defaults to null, but every subclass here passes one, and name becomes the
 * label handed to TrackingEvent2.
 */
sealed class WelmeVoEvent(name: String, action: String, parameter: Map<String, Any?>? = null) :
    TrackingEvent2(
        label = name,
        category = "point_dollar",
        action = action,
        params = parameter
    ) {

    /**
     * The mappers live in the companion because they run inside the superclass constructor
     * arguments, before any instance exists, so instance members could not be called there.
     */
    companion object {
        object ScreenName
        object ParamName
        object ParamValue
        object StepName

        // Maps the redeem warning to its tracking value; no warning gives no value.
        private fun welmevoInvalidMsgWrapper(invalidMessage: WelmeVoRedeemWarning?): String? {
            // This `when` is an expression with no else branch, so adding a value to
            // WelmeVoRedeemWarning will not compile until it is mapped here.
            return when (invalidMessage) {
                // These strings are the values of "welmevo_invalid_msg", which six events send:
                // every event that takes an invalidMessage.
                WelmeVoRedeemWarning.OverBalance -> "over_balance"
                WelmeVoRedeemWarning.LessThanten -> "less_than_ten"
                null -> null
            }
        }

        /**
         * Maps a QR failure reason to the "fail_reason" value sent by the three
         * point_dollar_qr_fail events. The reason is non-null, so a string is always returned, and
         * every FailReason value needs its own branch.
         */
        private fun welmeVoQrFailReasonWrapper(reason: FailReason): String {
            return when (reason) {
                FailReason.OverTwoMin -> "over_two_min"
                FailReason.Other -> "other"
            }
        }
    }

    /**
     * This is the only screen event with the balance flag but without "welmevo_invalid_msg".
     */
    data class WelmeVoScreenOpen(
        val previousPageName: String,
        val isEnoughWelmevo: Boolean,
    ) : WelmeVoEvent(
        name = "point_dollar",
        action = "screen_open",
        parameter = mapOf(
            "entrance" to previousPageName,
            "is_enough_welmevo" to isEnoughWelmevo
        )
    )

    /**
     * A null invalidMessage still puts the "welmevo_invalid_msg" key in the map, with a null
     * value, because the map allows nullable values.
     */
    data class WelmeVoInfoScreenOpen(
        val previousPageName: String,
        val isEnoughWelmevo: Boolean,
        val invalidMessage: WelmeVoRedeemWarning?,
    ) : WelmeVoEvent(
        name = "point_dollar_info",
        action = "screen_open",
        parameter = mapOf(
            "entrance" to previousPageName,
            "welmevo_invalid_msg" to welmevoInvalidMsgWrapper(invalidMessage),
            "is_enough_welmevo" to isEnoughWelmevo,
        )
    )

    /**
     * Only the entrance page is sent here. The label is "hotkey" rather than one of the
     * point_dollar screen labels, though the category stays "point_dollar".
     */
    data class WelmeVoClickWelmeVo(
        val previousPageName: String,
    ) : WelmeVoEvent(
        name = "hotkey",
        action = "click_point_dollar",
        parameter = mapOf(
            "entrance" to previousPageName,
        )
    )

    /**
     * For example, page "home", isEnoughWelmevo false and LessThanten give the map entrance=home,
     * welmevo_invalid_msg=less_than_ten, is_enough_welmevo=false.
     */
    data class WelmeVoClickBackButton(
        val previousPageName: String,
        val isEnoughWelmevo: Boolean,
        val invalidMessage: WelmeVoRedeemWarning?,
    ) : WelmeVoEvent(
        name = "point_dollar",
        action = "click_back_button",
        parameter = mapOf(
            "entrance" to previousPageName,
            "welmevo_invalid_msg" to welmevoInvalidMsgWrapper(invalidMessage),
            "is_enough_welmevo" to isEnoughWelmevo,
        )
    )

    /**
     * Sends the same three keys as WelmeVoClickBackButton under the same label, and only the
     * action differs.
     */
    data class WelmeVoClickInfoIcon(
        val previousPageName: String,
        val isEnoughWelmevo: Boolean,
        val invalidMessage: WelmeVoRedeemWarning?,
    ) : WelmeVoEvent(
        name = "point_dollar",
        action = "click_info_icon",
        parameter = mapOf(
            "entrance" to previousPageName,
            "welmevo_invalid_msg" to welmevoInvalidMsgWrapper(invalidMessage),
            "is_enough_welmevo" to isEnoughWelmevo,
        )
    )

    /**
     * Only "entrance" and the warning are sent here, with no "is_enough_welmevo".
     */
    data class WelmeVoClickProceed(
        val previousPageName: String,
        val invalidMessage: WelmeVoRedeemWarning?,
    ) : WelmeVoEvent(
        name = "point_dollar",
        action = "click_proceed",
        parameter = mapOf(
            "entrance" to previousPageName,
            "welmevo_invalid_msg" to welmevoInvalidMsgWrapper(invalidMessage)
        )
    )

    /**
     * This sends the same parameter keys as WelmeVoClickProceed. Only the action differs.
     */
    data class WelmeVoPointDollorError(
        val previousPageName: String,
        val invalidMessage: WelmeVoRedeemWarning?,
    ) : WelmeVoEvent(
        name = "point_dollar",
        action = "point_dollar_error",
        parameter = mapOf(
            "entrance" to previousPageName,
            "welmevo_invalid_msg" to welmevoInvalidMsgWrapper(invalidMessage),
        )
    )

    /**
     * Pairs with WelmeVoInfoScreenOpen under the "point_dollar_info" label and sends the same
     * three keys.
     */
    data class WelmeVoInfoClickCloseButton(
        val previousPageName: String,
        val isEnoughWelmevo: Boolean,
        val invalidMessage: WelmeVoRedeemWarning?,
    ) : WelmeVoEvent(
        name = "point_dollar_info",
        action = "click_close",
        parameter = mapOf(
            "entrance" to previousPageName,
            "welmevo_invalid_msg" to welmevoInvalidMsgWrapper(invalidMessage),
            "is_enough_welmevo" to isEnoughWelmevo,
        )
    )

    /**
     * This and the QR events below send the amount under "proceed_amount" as an Int, with no
     * balance flag or warning, so an amount of 50 goes out as proceed_amount=50.
     */
    data class WelmeVoQrScreenOpen(
        val previousPageName: String,
        val amount: Int,
    ) : WelmeVoEvent(
        name = "point_dollar_qr",
        action = "screen_open",
        parameter = mapOf(
            "entrance" to previousPageName,
            "proceed_amount" to amount,
        )
    )

    /**
     * Same label and keys as WelmeVoQrScreenOpen, and only the action marks the back tap.
     */
    data class WelmeVoQrClickBackButton(
        val previousPageName: String,
        val amount: Int,
    ) : WelmeVoEvent(
        name = "point_dollar_qr",
        action = "click_back_button",
        parameter = mapOf(
            "entrance" to previousPageName,
            "proceed_amount" to amount,
        )
    )

    /**
     * The success events share the "point_dollar_qr_success" label and differ only by action.
     */
    data class WelmeVoQrSuccessScreenOpen(
        val previousPageName: String,
        val amount: Int,
    ) : WelmeVoEvent(
        name = "point_dollar_qr_success",
        action = "screen_open",
        parameter = mapOf(
            "entrance" to previousPageName,
            "proceed_amount" to amount,
        )
    )

    /**
     * The action "click_close" is also used by the info and fail screens, so only the label tells
     * these events apart.
     */
    data class WelmeVoQrSuccessClickCloseButton(
        val previousPageName: String,
        val amount: Int,
    ) : WelmeVoEvent(
        name = "point_dollar_qr_success",
        action = "click_close",
        parameter = mapOf(
            "entrance" to previousPageName,
            "proceed_amount" to amount,
        )
    )

    /**
     * Carries the same entrance and amount keys as the other success events, with the action
     * "click_view_history".
     */
    data class WelmeVoQrSuccessClickViewHistory(
        val previousPageName: String,
        val amount: Int,
    ) : WelmeVoEvent(
        name = "point_dollar_qr_success",
        action = "click_view_history",
        parameter = mapOf(
            "entrance" to previousPageName,
            "proceed_amount" to amount,
        )
    )

    /**
     * Fail events add "fail_reason" to the QR keys, so FailReason.OverTwoMin, for instance, is
     * sent as over_two_min.
     */
    data class WelmeVoQrFailScreenOpen(
        val previousPageName: String,
        val amount: Int,
        val reason: FailReason,
    ) : WelmeVoEvent(
        name = "point_dollar_qr_fail",
        action = "screen_open",
        parameter = mapOf(
            "entrance" to previousPageName,
            "proceed_amount" to amount,
            "fail_reason" to welmeVoQrFailReasonWrapper(reason)
        )
    )

    /**
     * Same label and keys as WelmeVoQrFailScreenOpen, sent with the close action.
     */
    data class WelmeVoQrFailClickClose(
        val previousPageName: String,
        val amount: Int,
        val reason: FailReason,
    ) : WelmeVoEvent(
        name = "point_dollar_qr_fail",
        action = "click_close",
        parameter = mapOf(
            "entrance" to previousPageName,
            "proceed_amount" to amount,
            "fail_reason" to welmeVoQrFailReasonWrapper(reason)
        )
    )

    /**
     * Same keys again, and the action "click_retry" is the only difference from the other fail
     * events.
     */
    data class WelmeVoQrFailClickRetry(
        val previousPageName: String,
        val amount: Int,
        val reason: FailReason,
    ) : WelmeVoEvent(
        name = "point_dollar_qr_fail",
        action = "click_retry",
        parameter = mapOf(
            "entrance" to previousPageName,
            "proceed_amount" to amount,
            "fail_reason" to welmeVoQrFailReasonWrapper(reason)
        )
    )
}
