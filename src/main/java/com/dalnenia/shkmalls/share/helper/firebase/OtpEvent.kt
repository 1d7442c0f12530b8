/*
 * Builds OTP analytics events for TrackingEvent2, all with the fixed second argument "otp". Each
 * nested event fixes its own category and label and records the OTP reason under otp_reason. The
 * private constructor keeps the set of events to the types declared here.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2

abstract class OtpEvent private constructor(
    category: String,
    label: String,
    params:Map<String,Any>? = null,
) : TrackingEvent2(
    category,
    "otp",
    label,params
)  {

    companion object {
        object ParamName {
            const val REASON_NAME = "otp_reason"
            /**
             * Only OtpResendClicked sets this key, and always with the string "on".
             */
            const val IS_INVALID_MESSAGE = "otp_invalid_msg"
        }

        object ScreenName {

        }

        object StepName {

        }
    }

    data class OtpScreenOpen(val reason: String) : OtpEvent("otp","screen_open", mapOf(ParamName.REASON_NAME to reason))
    data class OtpInvalidError(val reason: String) : OtpEvent("otp","otp_invalid_error", mapOf(ParamName.REASON_NAME to reason))
    /**
     * The two alert events share the label screen_open, so only their category tells which limit
     * alert was shown.
     */
    data class OtpAlertResentLimitError(val reason: String) : OtpEvent("otp_alert_resent_limit","screen_open", mapOf(ParamName.REASON_NAME to reason))
    data class OtpAlertIncorrectLimitError(val reason: String) : OtpEvent("otp_alert_incorrect_limit","screen_open", mapOf(ParamName.REASON_NAME to reason))
    data class OtpResendClicked(
        val reason: String,
        val hasInvalidMessage: Boolean
    ) : OtpEvent(
        "otp",
        "otp_resend_clicked",
        listOfNotNull(
            ParamName.REASON_NAME to reason,
            if (hasInvalidMessage)
                ParamName.IS_INVALID_MESSAGE to "on"
            else
                null
        ).toMap()
    )
    data class OtpSubmit(val reason: String):OtpEvent("otp","otp_submit", mapOf(ParamName.REASON_NAME to reason))

}
