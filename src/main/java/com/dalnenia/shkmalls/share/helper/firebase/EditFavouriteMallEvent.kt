/*
 * Defines the analytics events for the edit-favourite-mall screen and its alerts. Each event is a
 * data class that hands a category, a step label and a parameter map to TrackingEvent2. The
 * companion holds the string keys and values, plus private helpers that turn a navigation source
 * or a boolean into a parameter value while each event is built. Through ModeAwareEvent the class
 * also supplies the key for the user mode and the rule that maps membership and queueing state to
 * a mode value.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.ModeAwareEvent
import app.analytics.TrackingEvent2
import app.config.AlertAnswerListener
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent

/**
 * Each subclass passes a ScreenName value as the category, but the screen slot of TrackingEvent2
 * is fixed to EditFavouriteMall. An alert event therefore carries its own category, such as
 * fav_mall_limit_alert, while its screen stays edit_favourite_mall. params defaults to null, but
 * every subclass here passes a map.
 */
sealed class EditFavouriteMallEvent(
    category: String,
    label: String,
    params: Map<String, Any>? = null
) : TrackingEvent2(category, ScreenName.EditFavouriteMall, label, params), ModeAwareEvent {

    companion object {

        object ScreenName {
            const val EditFavouriteMall = "edit_favourite_mall"
            const val FavouriteMallLimitAlert = "fav_mall_limit_alert"
            const val EditFavouriteMallNoSelectedAlert = "edit_favourite_mall_no_selected_alert"
            const val EditFavouriteMallUnsavedAlert = "edit_favourite_mall_unsaved_alert"
        }

        object StepName {
            // Screen open
            const val ScreenOpen = "screen_open"
            // Back Button
            const val ClickBackButton = "click_back_button"
            // Save
            const val EditMallSave = "edit_mall_save"
            const val LimitAlert = "edit_mall_limit_alert"
            const val NoSelectedMallAlert = "no_selected_mall_alert"
            const val AnswerNoSelectMallAlert = "answer_no_select_mall_alert"
            const val UnsavedAlert = "unsaved_alert"
            const val AnswerUnsavedAlert = "answer_unsaved_alert"
        }


        object ParamName {
            // screen open
            const val Entrance = "entrance"
            const val Mode = "mode"

            // click back button
            const val HasChanged = "has_changed"
            // yes or no

            // Save
            const val FavouriteMallOriginal = "fav_mall_original"
            const val FavouriteMallNew = "fav_mall_new"

            // Alert Button Clicked
            const val AlertButtonClicked = "alert_button_clicked"
        }

        object ParamValue {
            // entrance
            const val Home = "homepage"
            const val Settings = "setting"

            // alert button clicked
            const val Confirm = "confirm"
            const val Back = "back"

            // has changed
            const val Yes = "yes"
            const val No = "no"

            // Mode
            const val Guest = "guest"
            const val Member = "member"
            const val MemberWithQueue = "member_with_queue"
        }

        /**
         * Setting gives setting and Home gives homepage. Null or any other listener falls back to
         * an empty string, so every event still carries the entrance key.
         */
        private fun entranceWrapper(navigationType: AlertAnswerListener?): String {
            return when (navigationType) {
                AlertAnswerListener.Setting -> {
                    ParamValue.Settings
                }
                AlertAnswerListener.Home -> {
                    ParamValue.Home
                }
                else -> ""
            }
        }

        /**
         * Turns the alert answer into confirm when true and back when false, for the
         * alert_button_clicked parameter.
         */
        private fun clickAlertBtnResult(isConfirm: Boolean): String {
            return if (isConfirm) {
                ParamValue.Confirm
            } else {
                ParamValue.Back
            }
        }

        /**
         * Sends the change flag as the string yes or no, not as a boolean.
         */
        private fun hasScreenChangedResult(hasChanged: Boolean): String {
            return if (hasChanged) {
                ParamValue.Yes
            } else {
                ParamValue.No
            }
        }
    }

    /**
     * A non-member is guest whatever the list holds. A member is member_with_queue when at least
     * one element is a RealTimeEvent.Queueing, and member otherwise. For example, isMember true
     * with a list holding one Queueing among other items yields member_with_queue.
     * filterIsInstance ignores elements of any other type.
     */
    override fun memberType(realTimeEvent: List<Any>, isMember: Boolean): String {
        return if (isMember) {
            if (realTimeEvent.filterIsInstance<RealTimeEvent.Queueing>().isNotEmpty()) {
                ParamValue.MemberWithQueue
            } else {
                ParamValue.Member
            }
        } else {
            ParamValue.Guest
        }
    }

    /**
     * Returns mode as the parameter key that goes with the value from memberType.
     */
    override fun modeKey(): String = ParamName.Mode


    data class EditFavouriteMallScreenOpen(
        val navigationType: AlertAnswerListener?,
    ): EditFavouriteMallEvent(
        ScreenName.EditFavouriteMall,
        StepName.ScreenOpen,
        mapOf(
            ParamName.Entrance to entranceWrapper(navigationType),
        )
    )

    /**
     * The map holds both entrance and the yes or no change flag. hasChanged decides the value, so
     * the same navigation source can log either one.
     */
    data class EditFavouriteMallClickBackButton(
        val navigationType: AlertAnswerListener?,
        val hasChanged: Boolean,
    ): EditFavouriteMallEvent(
        ScreenName.EditFavouriteMall,
        StepName.ClickBackButton,
        mapOf(
            ParamName.Entrance to entranceWrapper(navigationType),
            ParamName.HasChanged to hasScreenChangedResult(hasChanged),
        )
    )

    /**
     * Uses the limit-alert category with the edit_mall_limit_alert step, so this event shows when
     * the alert was displayed.
     */
    data class EditFavouriteMallLimitAlert(
        val navigationType: AlertAnswerListener?,
    ): EditFavouriteMallEvent(
        ScreenName.FavouriteMallLimitAlert,
        StepName.LimitAlert,
        mapOf(
            ParamName.Entrance to entranceWrapper(navigationType),
        )
    )

    data class EditFavouriteMallNoSelectedMallAlert(
        val navigationType: AlertAnswerListener?,
    ): EditFavouriteMallEvent(
        ScreenName.EditFavouriteMallNoSelectedAlert,
        StepName.NoSelectedMallAlert,
        mapOf(
            ParamName.Entrance to entranceWrapper(navigationType),
        )
    )

    /**
     * Shares the no-selected alert category with the event logged when that alert is shown. The
     * step label and the alert_button_clicked value tell the answer apart.
     */
    data class EditFavouriteMallAnswerNoSelectMallAlert(
        val navigationType: AlertAnswerListener?,
        val isConfirm: Boolean,
    ): EditFavouriteMallEvent(
        ScreenName.EditFavouriteMallNoSelectedAlert,
        StepName.AnswerNoSelectMallAlert,
        mapOf(
            ParamName.Entrance to entranceWrapper(navigationType),
            ParamName.AlertButtonClicked to clickAlertBtnResult(isConfirm),
        )
    )

    data class EditFavouriteMallUnsavedAlertUnsavedAlert(
        val navigationType: AlertAnswerListener?,
    ): EditFavouriteMallEvent(
        ScreenName.EditFavouriteMallUnsavedAlert,
        StepName.UnsavedAlert,
        mapOf(
            ParamName.Entrance to entranceWrapper(navigationType),
        )
    )

    /**
     * Mirrors the no-selected answer event, but uses the unsaved-alert category and step.
     */
    data class EditFavouriteMallUnsavedAlertAnswerUnsavedAlert(
        val navigationType: AlertAnswerListener?,
        val isConfirm: Boolean,
    ): EditFavouriteMallEvent(
        ScreenName.EditFavouriteMallUnsavedAlert,
        StepName.AnswerUnsavedAlert,
        mapOf(
            ParamName.Entrance to entranceWrapper(navigationType),
            ParamName.AlertButtonClicked to clickAlertBtnResult(isConfirm),
        )
    )

    /**
     * Both lists are rendered with List.toString, so the tracked values are bracketed,
     * comma-separated strings such as [A, B]. The map is built once, when the object is
     * constructed, from the lists passed in.
     */
    data class EditFavouriteMallEditMallSave(
        val navigationType: AlertAnswerListener?,
        val originalFavMalls: List<String>,
        val updatedFavMalls: List<String>,
    ): EditFavouriteMallEvent(
        ScreenName.EditFavouriteMall,
        StepName.EditMallSave,
        mapOf(
            ParamName.Entrance to entranceWrapper(navigationType),
            ParamName.FavouriteMallOriginal to originalFavMalls.toString(),
            ParamName.FavouriteMallNew to updatedFavMalls.toString(),
        )
    )
}
