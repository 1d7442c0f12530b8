/*
 * Defines the registration flow's analytics events as a closed set of data classes, each passing a
 * fixed category and action plus a member-type parameter up to TrackingEvent2. Every subclass
 * forwards the same second argument, "registration_form", so events differ only by category,
 * action and member-type value. Callers supply just isNewMember, and memberTypeValue turns it into
 * the parameter value.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2

/**
 * The private constructor lets only the nested subclasses extend this class; params defaults to
 * null, though every subclass here passes a one-entry map.
 */
sealed class RegistrationEvent private constructor(
    category: String,
    action: String,
    params: Map<String, Any>? = null
) : TrackingEvent2(
    category, "registration_form", action, params
) {
    companion object {
        /**
         * A true flag yields "new_member" and false yields "first_time_login", so
         * RegistrationScreenOpen(false) sends registration_member_type = first_time_login.
         */
        fun memberTypeValue(isNewMember: Boolean): String =
            if (isNewMember) "new_member" else "first_time_login"

        object ParamName

        object ParamValue

        object ScreenName

        object StepName
    }

    /**
     * As a data class, two instances with the same isNewMember are equal, so duplicates cannot be
     * told apart by equality.
     */
    data class RegistrationScreenOpen(val isNewMember: Boolean) : RegistrationEvent(
        category = "registration_form",
        action = "screen_open",
        params = mapOf(
            "registration_member_type" to memberTypeValue(isNewMember)
        ),
    )

    data class RegistrationNextButtonClick(val isNewMember: Boolean) : RegistrationEvent(
        category = "registration_form",
        action = "next_button_clicked",
        params = mapOf(
            "registration_member_type" to memberTypeValue(isNewMember)
        ),
    )

    data class RegistrationConfirmClick(val isNewMember: Boolean) : RegistrationEvent(
        category = "registration_form",
        action = "confirm_button_clicked",
        params = mapOf(
            "registration_member_type" to memberTypeValue(isNewMember)
        ),
    )

    /**
     * The category switches to "setup_password" while the second argument stays
     * "registration_form", so the password step is told apart by category.
     */
    data class RegistrationFormSetUpPwScreenOpen(val isNewMember: Boolean) : RegistrationEvent(
        category = "setup_password",
        action = "screen_open",
        params = mapOf(
            "registration_member_type" to memberTypeValue(isNewMember)
        ),
    )

    data class RegistrationFormSetUpPwSubmitClicked(val isNewMember: Boolean) : RegistrationEvent(
        category = "setup_password",
        action = "submit_button_clicked",
        params = mapOf(
            "registration_member_type" to memberTypeValue(isNewMember)
        ),
    )

    /**
     * All three leave-alert events share one category, and only the action separates the alert
     * opening from the stay and leave choices.
     */
    data class RegistrationFormLeaveAlertScreenOpen(val isNewMember: Boolean) : RegistrationEvent(
        category = "registration_form_filled_leave_alert",
        action = "screen_open",
        params = mapOf(
            "registration_member_type" to memberTypeValue(isNewMember)
        ),
    )

    data class RegistrationFormLeaveAlertStayClicked(val isNewMember: Boolean) : RegistrationEvent(
        category = "registration_form_filled_leave_alert",
        action = "stay_button_clicked",
        params = mapOf(
            "registration_member_type" to memberTypeValue(isNewMember)
        ),
    )

    data class RegistrationFormLeaveAlertLeaveClicked(val isNewMember: Boolean) : RegistrationEvent(
        category = "registration_form_filled_leave_alert",
        action = "leave_button_clicked",
        params = mapOf(
            "registration_member_type" to memberTypeValue(isNewMember)
        ),
    )
}
