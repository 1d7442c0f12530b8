/*
 * Defines the analytics events for the screen where parking is redeemed with points. Each event is
 * a data class whose constructor values are turned into a fixed map of string keys. That map, an
 * event name and a screen value go to TrackingEvent2, along with the category "parking_redeem_pt",
 * which is the same for every event. Both events send the same screen value, and the success event
 * sends every key of the open event plus three more.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2

/**
 * The sealed class has a private constructor, so only the classes nested here can extend it. Both
 * subclasses pass a map, so the null default for params is not used by the events shown.
 */
sealed class PrivoRoPtEvent private constructor(
    eventName: String,
    screen: String,
    params: Map<String, Any>? = null
) : TrackingEvent2(eventName, "parking_redeem_pt", screen, params) {

    companion object {

        object ScreenName {
            /**
             * Both events send this screen value, so the event name is what tells them apart.
             */
            const val SCREEN_OPEN = "screen_open"
        }

        object StepName

        /**
         * These strings are the keys sent with each event, and a constant's name does not always
         * match its key. For example, WE_R_PARKING_TIME_IN_MINUTE sends "parking_time", which does
         * not mention the unit.
         */
        object ParamName {
            const val FROM_NETWORK_ERROR = "from_network_error"

            const val CARPARK_NAME = "carpark_name"
            const val AVAILABLE_REDEEM_OPTIONS = "available_redeem_options"
            const val ENOUGH_POINT_OPTIONS = "enough_point_options"

            /**
             * Both subclasses set this key and WE_R_PARKING_REDEEM_PT_ACTIVE to the literal true
             * rather than to a constructor value. As a result, these two keys never vary.
             */
            const val WE_R_PARKING_REDEEM_PT_AVAILABLE = "parking_redeem_pt_available"
            const val WE_R_PARKING_REDEEM_SPEND_AVAILABLE = "parking_redeem_spend_available"

            const val WE_R_PARKING_REDEEM_PT_ACTIVE = "parking_redeem_pt_active"
            const val WE_R_PARKING_REDEEM_SPEND_ACTIVE = "parking_redeem_spend_active"
            const val WE_R_HAS_OUTSTANDING_AMOUNT = "has_outstanding_amount"
            /**
             * The value is the caller's parkingTimeInMin, sent as given, so a stay of 2 h 15 min
             * arrives as 135.
             */
            const val WE_R_PARKING_TIME_IN_MINUTE = "parking_time"
            /**
             * Only PrivoRoPtSuccessScreenOpen sends this key and the two below it.
             */
            const val SELECTED_OPTION_POSITION = "selected_option_position"
            const val HR_TO_REDEEM = "hr_to_redeem"
            const val POINT_TO_USE = "point_to_use"
        }
    }

    /**
     * The event name here is the same string as the category the base class passes. The map is
     * built once at construction and holds ten keys. Because this is a data class, equals and
     * hashCode compare the eight constructor properties, not the map.
     */
    data class PrivoRoPtScreenOpen(
        val fromNetworkError: Boolean,
        val carParkName: String,
        val privoRoSpendAvailable: Boolean,
        val privoRoSpendActive: Boolean,
        val hasOutstandingAmount: Boolean,
        val parkingTimeInMin: Int,
        val availableRedeemOptions: Int,
        val enoughPointOptions: Int
    ) : PrivoRoPtEvent(
        "parking_redeem_pt", ScreenName.SCREEN_OPEN,
        mapOf(
            ParamName.FROM_NETWORK_ERROR to fromNetworkError,
            ParamName.CARPARK_NAME to carParkName,
            ParamName.WE_R_PARKING_REDEEM_PT_AVAILABLE to true,
            ParamName.WE_R_PARKING_REDEEM_SPEND_AVAILABLE to privoRoSpendAvailable,
            ParamName.WE_R_PARKING_REDEEM_PT_ACTIVE to true,
            ParamName.WE_R_PARKING_REDEEM_SPEND_ACTIVE to privoRoSpendActive,
            ParamName.WE_R_HAS_OUTSTANDING_AMOUNT to hasOutstandingAmount,
            ParamName.WE_R_PARKING_TIME_IN_MINUTE to parkingTimeInMin,
            ParamName.AVAILABLE_REDEEM_OPTIONS to availableRedeemOptions,
            ParamName.ENOUGH_POINT_OPTIONS to enoughPointOptions
        )
    )

    /**
     * This shares its screen name with PrivoRoPtScreenOpen, so only the event name
     * "parking_redeem_pt_success" tells the two apart. Its params are the same ten keys plus the
     * selected option's position, hours and points.
     */
    data class PrivoRoPtSuccessScreenOpen(
        val fromNetworkError: Boolean,
        val carParkName: String,
        val parkingTimeInMin: Int,
        val privoRoSpendAvailable: Boolean,
        val privoRoSpendActive: Boolean,
        val hasOutstandingAmount: Boolean,
        val availableRedeemOptions: Int,
        val enoughPointOptions: Int,
        val selectedOptionPosition: Int,
        val hrToRedeem: Int,
        val pointToUse: Int
    ) : PrivoRoPtEvent(
        "parking_redeem_pt_success", ScreenName.SCREEN_OPEN,
        mapOf(
            ParamName.FROM_NETWORK_ERROR to fromNetworkError,
            ParamName.CARPARK_NAME to carParkName,
            ParamName.WE_R_PARKING_REDEEM_PT_AVAILABLE to true,
            ParamName.WE_R_PARKING_REDEEM_SPEND_AVAILABLE to privoRoSpendAvailable,
            ParamName.WE_R_PARKING_REDEEM_PT_ACTIVE to true,
            ParamName.WE_R_PARKING_REDEEM_SPEND_ACTIVE to privoRoSpendActive,
            ParamName.WE_R_HAS_OUTSTANDING_AMOUNT to hasOutstandingAmount,
            ParamName.WE_R_PARKING_TIME_IN_MINUTE to parkingTimeInMin,
            ParamName.AVAILABLE_REDEEM_OPTIONS to availableRedeemOptions,
            ParamName.ENOUGH_POINT_OPTIONS to enoughPointOptions,
            ParamName.SELECTED_OPTION_POSITION to selectedOptionPosition,
            ParamName.HR_TO_REDEEM to hrToRedeem,
            ParamName.POINT_TO_USE to pointToUse
        )
    )

}
