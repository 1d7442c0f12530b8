/*
 * Defines the analytics events for the forgot-password flow as a sealed hierarchy, one subtype per
 * screen and user action. Each subtype forwards its screen name, the fixed flow name FORGOT_PW, a
 * step name and an optional parameter map to TrackingEvent2. The companion's constants supply
 * those screen, step and parameter names, so callers only choose a subtype and its argument.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2

/**
 * The per-screen name comes first and the shared FORGOT_PW constant second, so every event carries
 * both its own screen and the flow it belongs to; paras stays null unless a subtype passes a map.
 */
sealed class ForgotPwEvent(screenName: String, stepName: String, paras: Map<String, Any>? = null) :
    TrackingEvent2(
        screenName, ScreenName.FORGOT_PW, stepName, paras
    ) {

    companion object {
        object ParamName {
            const val INVALIDED_PW_MASSAGE = "invalided_pw_msg"
            const val SMS_REMAINING_QUOTA = "remaining_quota"
        }

        object ParamValue {
        }

        object StepName {
            const val CLICK_BACK = "click_back"
            const val CLICK_RESET_PW = "click_reset_pw"
            const val CLICK_TERMS_CONDITION = "click_TnC"
            const val CLICK_DONE = "click_done"
            const val CLICK_RESET_VIA_SMS = "click_reset_via_sms"
            const val SCREEN_OPEN = "screen_open"
        }

        object ScreenName {
            const val FORGOT_PW = "forgot_pw"
            const val FORGOT_PW_LANDING = "forgot_pw_landing"
            const val FORGOT_PW_SMS = "forgot_pw_sms"
            const val FORGOT_PW_REQUESTED_EMAIL = "forgot_pw_requested_email"
            const val FORGOT_PW_REQUESTED_SMS = "forgot_pw_requested_sms"
        }
    }

    /**
     * The flag becomes a string parameter: ForgotPwLandingScreenOpen(true) sends invalided_pw_msg
     * = "on", while false sends an empty string instead of leaving the key out.
     */
    data class ForgotPwLandingScreenOpen(private val hasInvalidPwMessage: Boolean) :
        ForgotPwEvent(ScreenName.FORGOT_PW_LANDING, StepName.SCREEN_OPEN, mapOf(ParamName.INVALIDED_PW_MASSAGE to if (hasInvalidPwMessage) "on" else ""))

    data class ForgotPwLandingClickBack(private val hasInvalidPwMessage: Boolean) :
        ForgotPwEvent(ScreenName.FORGOT_PW_LANDING, StepName.CLICK_BACK, mapOf(ParamName.INVALIDED_PW_MASSAGE to if (hasInvalidPwMessage) "on" else ""))

    /**
     * Events without arguments are singletons and pass no map, so their parameters fall back to
     * null.
     */
    object ForgotPwLandingClickResetPw : ForgotPwEvent(ScreenName.FORGOT_PW_LANDING, StepName.CLICK_RESET_PW)

    /**
     * The quota goes into the map as an Int unchanged, so ForgotPwSmsScreenOpen(3) sends
     * remaining_quota = 3; as a data class, two events with the same quota compare equal.
     */
    data class ForgotPwSmsScreenOpen(private val remainingQuota: Int) :
        ForgotPwEvent(ScreenName.FORGOT_PW_SMS, StepName.SCREEN_OPEN, mapOf(ParamName.SMS_REMAINING_QUOTA to remainingQuota))

    data class ForgotPwSmsClickBack(private val remainingQuota: Int) :
        ForgotPwEvent(ScreenName.FORGOT_PW_SMS, StepName.CLICK_BACK, mapOf(ParamName.SMS_REMAINING_QUOTA to remainingQuota))

    data class ForgotPwSmsClickResetPw(private val remainingQuota: Int) :
        ForgotPwEvent(ScreenName.FORGOT_PW_SMS, StepName.CLICK_RESET_PW, mapOf(ParamName.SMS_REMAINING_QUOTA to remainingQuota))

    data class ForgotPwSmsClickTnc(private val remainingQuota: Int) :
        ForgotPwEvent(ScreenName.FORGOT_PW_SMS, StepName.CLICK_TERMS_CONDITION, mapOf(ParamName.SMS_REMAINING_QUOTA to remainingQuota))

    /**
     * Screens reached after a reset request carry no parameters.
     */
    object ForgotPwRequestedEmailScreenOpen : ForgotPwEvent(ScreenName.FORGOT_PW_REQUESTED_EMAIL, StepName.SCREEN_OPEN)

    object ForgotPwRequestedEmailClickBack : ForgotPwEvent(ScreenName.FORGOT_PW_REQUESTED_EMAIL, StepName.CLICK_BACK)

    object ForgotPwRequestedEmailClickResetViaSms : ForgotPwEvent(ScreenName.FORGOT_PW_REQUESTED_EMAIL, StepName.CLICK_RESET_VIA_SMS)

    object ForgotPwRequestedSmsScreenOpen : ForgotPwEvent(ScreenName.FORGOT_PW_REQUESTED_SMS, StepName.SCREEN_OPEN)

    object ForgotPwRequestedSmsClickDone : ForgotPwEvent(ScreenName.FORGOT_PW_REQUESTED_SMS, StepName.CLICK_DONE)

}
