/*
 * Defines the two reset-password analytics events as singleton objects, each passing category
 * "reset_password", a fixed second argument and its own action to TrackingEvent2, with no
 * parameters.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2

sealed class ResetPwEvent private constructor(
    category: String,
    action: String,
    params: Map<String, Any>? = null
) : TrackingEvent2(
    category, "reset_password", action, params
) {
    companion object {
        object ScreenName

        object StepName
    }

    object ResetPwScreenOpen : ResetPwEvent(
        category = "reset_password",
        action = "screen_open",
    )

    object ResetPwSubmit : ResetPwEvent(
        category = "reset_password",
        action = "reset_pw_submit",
    )
}
