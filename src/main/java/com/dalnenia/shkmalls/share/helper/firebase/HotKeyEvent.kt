/*
 * Defines hot-key click events that pass "hotkey" to TrackingEvent2. Each of the three data
 * classes fixes its own event name and step and records the caller's previous page name under the
 * "entrance" parameter, so two instances with the same page name are equal.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2

open class HotKeyEvent(eventName: String, step: String, data: Map<String, Any>? = null): TrackingEvent2("hotkey", eventName, step, data){

    companion object{

        object ScreenName{
            const val MY_REWARD_COUPON = "my_reward_coupon"
        }

        object StepName{
            const val CLICK_UPGRADE_TO_TIER = "click_upgrade_to_tier100"
            const val CLICK_EV_BOOKING = "click_ev_booking"
            const val CLICK_USE_COUPON = "click_use_coupon"
        }

        object ParamName{
            const val ENTRANCE = "entrance"
        }

        /**
         * Event names sent to TrackingEvent2; the coupon event uses ScreenName.MY_REWARD_COUPON
         * instead of a value from this object.
         */
        object EventName{
            const val AFFLUENT_SHOPPER = "Affluent_shopper"
            const val EV_BOOKING = "ev_booking"
        }
    }

    data class HotKeyClickMemberTier(val previousPageName:String): HotKeyEvent(
        eventName = EventName.AFFLUENT_SHOPPER,
        step = StepName.CLICK_UPGRADE_TO_TIER,
        data = mapOf(ParamName.ENTRANCE to previousPageName)
    )

    data class HotKeyClickEVBooking(val previousPageName:String): HotKeyEvent(
        eventName = EventName.EV_BOOKING,
        step = StepName.CLICK_EV_BOOKING,
        data = mapOf(ParamName.ENTRANCE to previousPageName)
    )

    /**
     * The event name comes from ScreenName, not EventName, so it reads "my_reward_coupon".
     */
    data class HotKeyClickUseCoupon(val previousPageName:String): HotKeyEvent(
            eventName = ScreenName.MY_REWARD_COUPON,
            step = StepName.CLICK_USE_COUPON,
            data = mapOf(ParamName.ENTRANCE to previousPageName)
    )
}
