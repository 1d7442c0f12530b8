/*
 * Defines two analytics events for contactless parking registration, each a singleton passed to
 * TrackingEvent2 with the action "contactless_parking_reg", the label "screen_open" and an empty
 * parameter map; they differ only in category.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2

/**
 * params defaults to null, but both events pass emptyMap instead.
 */
sealed class ContactlessParkingRegEvent(
    category: String,
    label: String,
    params: Map<String, Any?>? = null
) : TrackingEvent2(
    category = category,
    action = ParamName.CONTECTLESS_PARKING_REG,
    label = label,
    params = params
) {

    /**
     * An object, so one shared instance is logged each time; it carries no per-call data.
     */
    object ContactlessParkingLandingScreenOpen : ContactlessParkingRegEvent(
        category = ScreenName.CONTECTLESS_PARKING_LANDING,
        label = StepName.SCREEN_OPEN,
        params = emptyMap(),
    )

    object CarPlateRegistrationSuccessScreenOpen :
        ContactlessParkingRegEvent(
            category = ScreenName.CAR_PLATE_REGISTRATION_SUCCESS,
            label = StepName.SCREEN_OPEN,
            params = emptyMap(),
        )

    /**
     * These constants are separate from the ones in ContactlessParkingEvent, so "screen_open" is
     * defined again here.
     */
    companion object {
        object ScreenName {
            const val CAR_PLATE_REGISTRATION_SUCCESS = "car_plate_registration_success"
            const val CONTECTLESS_PARKING_LANDING = "contactless_parking_landing"
        }

        object StepName {
            const val SCREEN_OPEN = "screen_open"
        }

        object ParamName {
            const val CONTECTLESS_PARKING_REG = "contactless_parking_reg"
        }
    }

}
