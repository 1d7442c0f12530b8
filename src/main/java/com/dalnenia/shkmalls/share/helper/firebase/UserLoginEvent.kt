/*
 * Defines the closed set of login-flow analytics events on a sealed base that passes a screen
 * name, a step name and optional params to TrackingEvent2. The screen becomes the category and the
 * step the label, while every event shares one action. Nested objects hold those strings, and
 * AlertCause describes why the block alert appeared before it becomes a param value. Events
 * without per-occurrence data are singletons; the rest are data classes.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.loginmobilenumber.LoginMemberStatus

/**
 * The action is fixed to ACTION, so a subclass chooses only the category, the label and the
 * params. Params default to null, and the parameterless events rely on that default.
 */
sealed class UserLoginEvent(
    category: String,
    eventName: String,
    params: Map<String, Any?>? = null
) : TrackingEvent2(
    category = category,
    action = ACTION,
    label = eventName,
    params = params
) {

    companion object {

        const val ACTION = "user_login"

        /**
         * These values are passed as the category and group events by the screen they occur on.
         */
        object ScreenName {
            const val LOGIN_MOBILE_NUMBER = "login_mobile_number"
            const val LOGIN_PW_NO_BIO = "login_pw_no_bio"
            const val LOGIN_BIOMETRIC_PW = "login_biometric_pw"
            const val LOGIN_BIOMETRIC = "login_biometric"
            const val LOGIN_BLOCK_ALERT = "login_block_alert"
            const val ASK_ENABLE_BIO = "ask_enable_bio"
        }

        /**
         * These values are passed as the label. A step such as SCREEN_OPEN or FORGOT_PW_CLICK is
         * reused across screens, so it names an event only together with its screen.
         */
        object StepName {
            const val SCREEN_OPEN = "screen_open"
            const val BIOMETRIC_BUTTON_CLICKED = "biometric_button_clicked"
            const val PHONE_ENTERED = "phone_entered"
            const val CLICK_SETTING = "click_setting"
            const val LOGIN_ATTEMPT = "login_attempt_pw"
            const val LOGIN_PW_INVALID_ERROR = "login_pw_invalid_error"
            const val LOGIN_SUCCESS = "login_success"
            const val LOGIN_MOBILE_NUMBER_ERROR = "login_mobile_number_error"
            const val FORGOT_PW_CLICK = "forgot_password_clicked"

            const val OK_BUTTON_CLICK = "ok_button_clicked"
            const val ENABLE_BIO_BUTTON_CLICK = "bio_enable_button_clicked"
            const val ENABLE_BIO_LATER_BUTTON_CLICK = "bio_later_button_clicked"
        }

        /**
         * ALERT_CAUSE is the key the block-alert events use, and INVALID_PW_MSG is the key the
         * password-screen events use.
         */
        object ParamName {
            const val ALERT_CAUSE = "alert_cause"
            const val INVALID_PW_MSG = "invalided_pw_msg"
        }

        object ParamValue {
            const val ON = "on"
            const val OTP_UPTO_LIMIT = "OTP_upto_limit"
        }

        /**
         * The block-alert button events turn this into the ALERT_CAUSE string with an exhaustive
         * when, so adding a subtype makes both of those whens handle it.
         */
        sealed class AlertCause {
            data class MemberStatus(val state: LoginMemberStatus?) : AlertCause()
            object OTPUpToLimit : AlertCause()
        }

    }

    /**
     * Unlike the button events, this event takes the cause as a ready-made string and sends it
     * unchanged.
     */
    data class LoginBlockAlert(
        val alertCause: String
    ) : UserLoginEvent (
        ScreenName.LOGIN_BLOCK_ALERT,
        StepName.SCREEN_OPEN,
        mapOf(ParamName.ALERT_CAUSE to alertCause)
    )

    /**
     * MemberStatus sends state.toString(), and a null state gives the string "null". OTPUpToLimit
     * sends ParamValue.OTP_UPTO_LIMIT.
     */
    data class LoginBlockAlertOkButtonClicked(val alert_cause: AlertCause) : UserLoginEvent(
        ScreenName.LOGIN_BLOCK_ALERT,
        StepName.OK_BUTTON_CLICK,
        mapOf(
            ParamName.ALERT_CAUSE to when (alert_cause) {
                is AlertCause.MemberStatus -> alert_cause.state.toString()
                AlertCause.OTPUpToLimit -> ParamValue.OTP_UPTO_LIMIT
            }
        )
    )

    /**
     * This uses the same cause mapping as the OK-button event and differs only in the step, so the
     * two when blocks should stay alike.
     */
    data class LoginBlockAlertForgotPasswordButtonClicked(val alertCause: AlertCause) :
        UserLoginEvent(
            ScreenName.LOGIN_BLOCK_ALERT,
            StepName.FORGOT_PW_CLICK,
            mapOf(ParamName.ALERT_CAUSE to when (alertCause) {
                is AlertCause.MemberStatus -> alertCause.state.toString()
                AlertCause.OTPUpToLimit -> ParamValue.OTP_UPTO_LIMIT
            })
        )

    object LoginMobileNumberScreenOpen :
        UserLoginEvent(ScreenName.LOGIN_MOBILE_NUMBER, StepName.SCREEN_OPEN)

    object LoginMobileNumberPhoneEnter :
        UserLoginEvent(ScreenName.LOGIN_MOBILE_NUMBER, StepName.PHONE_ENTERED)

    object LoginMobileNumberClickSetting :
        UserLoginEvent(ScreenName.LOGIN_MOBILE_NUMBER, StepName.CLICK_SETTING)

    object LoginMobileNumberError :
        UserLoginEvent(ScreenName.LOGIN_MOBILE_NUMBER, StepName.LOGIN_MOBILE_NUMBER_ERROR)

    /**
     * takeIf returns the map only when hasInvalidMessage is true. For example, true gives
     * {invalided_pw_msg=on}, while false leaves params null, so the event sends no params at all.
     */
    data class LoginPwLoginButtonClick(val hasInvalidMessage: Boolean) : UserLoginEvent(
        ScreenName.LOGIN_PW_NO_BIO,
        StepName.LOGIN_ATTEMPT,
        mapOf(ParamName.INVALID_PW_MSG to ParamValue.ON).takeIf { hasInvalidMessage }
    )

    data class LoginPwForgotPwClick(val hasInvalidMessage: Boolean) : UserLoginEvent(
        ScreenName.LOGIN_PW_NO_BIO,
        StepName.FORGOT_PW_CLICK,
        mapOf(ParamName.INVALID_PW_MSG to ParamValue.ON).takeIf { hasInvalidMessage }
    )

    object NoBioLoginPwInvalidError :
        UserLoginEvent(ScreenName.LOGIN_PW_NO_BIO, StepName.LOGIN_PW_INVALID_ERROR)

    object LoginPwScreenOpen :
        UserLoginEvent(ScreenName.LOGIN_PW_NO_BIO, StepName.SCREEN_OPEN)

    data class LoginBiometricPwLoginButtonClick(val hasInvalidMessage: Boolean) : UserLoginEvent(
        ScreenName.LOGIN_BIOMETRIC_PW,
        StepName.LOGIN_ATTEMPT,
        mapOf(ParamName.INVALID_PW_MSG to ParamValue.ON).takeIf { hasInvalidMessage }
    )

    data class LoginBiometricPwForgotPwClick(val hasInvalidMessage: Boolean) : UserLoginEvent(
        ScreenName.LOGIN_BIOMETRIC_PW,
        StepName.FORGOT_PW_CLICK,
        mapOf(ParamName.INVALID_PW_MSG to ParamValue.ON).takeIf { hasInvalidMessage }
    )

    object BioLoginPwInvalidError :
        UserLoginEvent(ScreenName.LOGIN_BIOMETRIC_PW, StepName.LOGIN_PW_INVALID_ERROR)

    object LoginBiometricPwBiometricButtonClick :
        UserLoginEvent(ScreenName.LOGIN_BIOMETRIC_PW, StepName.BIOMETRIC_BUTTON_CLICKED)

    object LoginBiometricPwScreenOpen :
        UserLoginEvent(ScreenName.LOGIN_BIOMETRIC_PW, StepName.SCREEN_OPEN)

    object LoginBiometricScreenOpen :
        UserLoginEvent(ScreenName.LOGIN_BIOMETRIC, StepName.SCREEN_OPEN)

    /**
     * Password success is reported under LOGIN_PW_NO_BIO and biometric success under
     * LOGIN_BIOMETRIC. No success event uses LOGIN_BIOMETRIC_PW.
     */
    object LoginPwSuccess :
        UserLoginEvent(ScreenName.LOGIN_PW_NO_BIO, StepName.LOGIN_SUCCESS)

    object LoginBiometricSuccess :
        UserLoginEvent(ScreenName.LOGIN_BIOMETRIC, StepName.LOGIN_SUCCESS)

    object AskEnableBioScreenOpen :
        UserLoginEvent(ScreenName.ASK_ENABLE_BIO, StepName.SCREEN_OPEN)

    object AskEnableBioEnableClicked :
        UserLoginEvent(ScreenName.ASK_ENABLE_BIO, StepName.ENABLE_BIO_BUTTON_CLICK)

    object AskEnableBioLaterClicked :
        UserLoginEvent(ScreenName.ASK_ENABLE_BIO, StepName.ENABLE_BIO_LATER_BUTTON_CLICK)

}
