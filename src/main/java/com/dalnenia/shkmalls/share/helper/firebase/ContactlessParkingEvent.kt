/*
 * Defines the analytics events for the contactless parking flow, each a fixed category, action and
 * label plus a parameter map, passed up to TrackingEvent2. All six parking-status events take the
 * same three inputs and build their params through buildParams, so they differ only in label. The
 * hotkey event instead logs one value, the previous page name, under "entrance". Every event
 * shares the action "contactless_parking", and the companion's constant objects keep the category,
 * label and key strings that the subclasses and buildParams rely on.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus

/**
 * Sealed, so every event of this kind is one of the nested subclasses. The action is fixed here,
 * leaving category, label and params to each subclass. params defaults to null, but every subclass
 * shown passes a map.
 */
sealed class ContactlessParkingEvent(
    category: String,
    label: String,
    params: Map<String, Any?>? = null
) : TrackingEvent2(
    category = category,
    action = ParamName.CONTECTLESS_PARKING,
    label = label,
    params = params
) {
    /**
     * fromNetworkError is always logged as a Boolean, while hasCache may be null and is then
     * logged as null. As data classes, two events with equal fields compare equal.
     */
    data class ParkingStatusScreenOpen(
        val carPlateParkingStatus: CarPlateParkingStatus?,
        val fromNetworkError: Boolean,
        val hasCache: Boolean?,
    ) : ContactlessParkingEvent(
        category = ScreenName.PARKING_STATUS,
        label = StepName.SCREEN_OPEN,
        params = buildParams(carPlateParkingStatus, fromNetworkError, hasCache)
    )

    /**
     * Same inputs and params as ParkingStatusScreenOpen; only the label differs.
     */
    data class ParkingStatusClickParkingPayment(
        val carPlateParkingStatus: CarPlateParkingStatus?,
        val fromNetworkError: Boolean,
        val hasCache: Boolean?,
    ) : ContactlessParkingEvent(
        category = ScreenName.PARKING_STATUS,
        label = StepName.CLICK_PARKING_PAYMENT,
        params = buildParams(carPlateParkingStatus, fromNetworkError, hasCache)
    )

    /**
     * Same params as the other parking-status events, labelled click_parking_checkout.
     */
    data class ParkingStatusClickParkingCheckout(
        val carPlateParkingStatus: CarPlateParkingStatus?,
        val fromNetworkError: Boolean,
        val hasCache: Boolean?,
    ) : ContactlessParkingEvent(
        category = ScreenName.PARKING_STATUS,
        label = StepName.CLICK_PARKING_CHECKOUT,
        params = buildParams(carPlateParkingStatus, fromNetworkError, hasCache)
    )

    /**
     * Same params as the other parking-status events, labelled click_super_charging.
     */
    data class ParkingStatusClickSuperCharging(
        val carPlateParkingStatus: CarPlateParkingStatus?,
        val fromNetworkError: Boolean,
        val hasCache: Boolean?,
    ) : ContactlessParkingEvent(
        category = ScreenName.PARKING_STATUS,
        label = StepName.CLICK_SUPER_CHARGING,
        params = buildParams(carPlateParkingStatus, fromNetworkError, hasCache)
    )

    /**
     * Same params as the other parking-status events, labelled click_parking_by_pt.
     */
    data class ParkingStatusClickParkingByPt(
        val carPlateParkingStatus: CarPlateParkingStatus?,
        val fromNetworkError: Boolean,
        val hasCache: Boolean?,
    ) : ContactlessParkingEvent(
        category = ScreenName.PARKING_STATUS,
        label = StepName.CLICK_PARKING_BY_PT,
        params = buildParams(carPlateParkingStatus, fromNetworkError, hasCache)
    )

    /**
     * Same params as the other parking-status events, labelled click_parking_by_spend.
     */
    data class ParkingStatusClickParkingBySpend(
        val carPlateParkingStatus: CarPlateParkingStatus?,
        val fromNetworkError: Boolean,
        val hasCache: Boolean?,
    ) : ContactlessParkingEvent(
        category = ScreenName.PARKING_STATUS,
        label = StepName.CLICK_PARKING_BY_SPEND,
        params = buildParams(carPlateParkingStatus, fromNetworkError, hasCache)
    )

    /**
     * Unlike the parking-status events, this one uses the "hotkey" category and sends a map with
     * the single key "entrance" holding previousPageName. Its label is
     * CLICK_SUPER_CHARGING_HOTKEY.
     */
    data class WelmeVoClickContactlessParking(
        val previousPageName: String
    ) : ContactlessParkingEvent(
        category = ScreenName.HOTKEY,
        label = StepName.CLICK_SUPER_CHARGING_HOTKEY,
        params = mapOf(
            ParamName.ENTRANCE to previousPageName
        )
    )

    /**
     * buildParams is private to the companion, yet the subclass constructors can call it because
     * they are nested in the same class.
     */
    companion object {
        // Every key is always present; when carPlateParkingStatus, privoRo or a redeem
        // status is null, the values below it map to null instead of being dropped.
        // outstandingAmount is reduced to a yes/no: 0 gives false, 12 gives true, and a missing
        // status gives null rather than false.
        private fun buildParams(
            carPlateParkingStatus: CarPlateParkingStatus?,
            fromNetworkError: Boolean,
            hasCache: Boolean?,
        ) = mapOf(
            ParamName.FROM_NETWORK_ERROR to fromNetworkError,
            ParamName.HAS_CACHE to hasCache,
            ParamName.CARPARK_NAME to carPlateParkingStatus?.location,
            ParamName.PARKING_TIME to carPlateParkingStatus?.parkingTimeMin,
            ParamName.FREE_PARKING_REDEEMED to carPlateParkingStatus?.privoRo?.freePrivoRo,
            ParamName.PARKING_REDEEM_PT_AVAILABLE to carPlateParkingStatus?.privoRo?.redeemByPointStatus?.isAvailable,
            ParamName.PARKING_REDEEM_SPEND_AVAILABLE to carPlateParkingStatus?.privoRo?.redeemBySpendingStatus?.isAvailable,
            ParamName.PARKING_REDEEM_PT_ACTIVE to carPlateParkingStatus?.privoRo?.redeemByPointStatus?.isActive,
            ParamName.PARKING_REDEEM_SPEND_ACTIVE to carPlateParkingStatus?.privoRo?.redeemBySpendingStatus?.isActive,
            ParamName.HAS_OUTSTANDING_AMOUNT to carPlateParkingStatus?.let { it.outstandingAmount > 0 },
        )


        // These values become the event category.
        object ScreenName {
            const val PARKING_STATUS = "parking_status"
            const val HOTKEY = "hotkey"
        }

        // These values become the event label.
        object StepName {
            const val SCREEN_OPEN = "screen_open"

            const val CLICK_PARKING_PAYMENT = "click_parking_payment"
            const val CLICK_PARKING_CHECKOUT = "click_parking_checkout"
            const val CLICK_SUPER_CHARGING = "click_super_charging"

            const val CLICK_PARKING_BY_PT = "click_parking_by_pt"
            const val CLICK_PARKING_BY_SPEND = "click_parking_by_spend"

            const val CLICK_SUPER_CHARGING_HOTKEY = "click_super_charging_hotkey"
        }

        // Holds the shared action value and the keys of the params maps built above.
        object ParamName {
            /**
             * Used as the action of every event, not as a params key.
             */
            const val CONTECTLESS_PARKING = "contactless_parking"
            const val FROM_NETWORK_ERROR = "from_network_error"
            const val HAS_CACHE = "has_cache"
            const val CARPARK_NAME = "carpark_name"
            const val PARKING_TIME = "parking_time"
            const val FREE_PARKING_REDEEMED = "free_parking_redeemed"
            const val PARKING_REDEEM_PT_AVAILABLE = "parking_redeem_pt_available"
            const val PARKING_REDEEM_SPEND_AVAILABLE = "parking_redeem_spend_available"
            const val PARKING_REDEEM_PT_ACTIVE = "parking_redeem_pt_active"
            const val PARKING_REDEEM_SPEND_ACTIVE = "parking_redeem_spend_active"
            const val HAS_OUTSTANDING_AMOUNT = "has_outstanding_amount"
            const val ENTRANCE = "entrance"

        }
    }
}
