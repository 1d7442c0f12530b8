/*
 * Builds the analytics events for the parking lot screen. Each nested data class is one fixed
 * event: it turns its constructor values into a parameter map and passes that map up to
 * TrackingEvent2 under the category "parking_lot". Because the constructor is private, only the
 * nested classes can extend ParkingLotEvent, so this file holds the whole set of events.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2

abstract class ParkingLotEvent private constructor(
    eventName: String,
    stepName: String,
    params: Map<String, Any>? = null,
) : TrackingEvent2(eventName, "parking_lot", stepName, params) {
    data class ParkingLotScreenOpen(
        val isLocationAccessOn: Boolean,
        val isThePointMall: Boolean,
    ) : ParkingLotEvent(
        eventName = "parking_lot",
        stepName = "screen_open",
        params = mapOf(
            "location_access_on" to isLocationAccessOn,
            "is_ThePointMall" to isThePointMall
        )
    )

    /**
     * Vacancy counts are sent as strings, so a null count arrives as the text "null" and is not
     * dropped. Position is shifted up by one: index 0 is sent as 1, index 4 as 5, and null becomes
     * -1 + 1 = 0.
     */
    data class ParkingLotClickSuperCharging(
        val locationAccessOn: Boolean,
        val carParkName: String,
        val isThePointMall: Boolean,
        val isSKHMall: Boolean,
        val isWilson: Boolean,
        val vacancyParking: Int?,
        val vacancyEv: Int?,
        val vacancyTesla: Int?,
        val position: Int?,
    ) : ParkingLotEvent(
        eventName = "parking_lot",
        stepName = "click_super_charging",
        params = mapOf(
            "location_access_on" to locationAccessOn,
            "carpark_name" to carParkName,
            "is_ThePointMall" to isThePointMall,
            "is_SKHMall" to isSKHMall,
            "is_Wilson" to isWilson,
            "vacancy_parking" to vacancyParking.toString(),
            "vacancy_ev" to vacancyEv.toString(),
            "vacancy_tesla" to vacancyTesla.toString(),
            // 1-based position, 0 when unknown
            "position" to ((position ?: -1) + 1),
        )
    )

    companion object {
        object StepName {

        }

        object ScreenName {

        }

        object ParamName {

        }
    }
}
