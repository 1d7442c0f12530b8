/*
 * Maps each AcsEvent to its analytics action and records it with trackGuestAction, so StoreBinder
 * callers report taps without knowing analytics names.
 */
package com.dalnenia.shkmalls.utils

import com.dalnenia.shkmalls.share.helper.AcsEvent
import com.dalnenia.shkmalls.share.helper.StoreBinder

class ACSEventUtils : StoreBinder {
    override fun bind(event: AcsEvent) {
        (
            when (event) {
                AcsEvent.MyReward -> AnalyticsAction.CLICK_ME_MY_REWARDS
                AcsEvent.MeEVVoucher -> AnalyticsAction.CLICK_ME_EV_ICON
                AcsEvent.EVCharging -> AnalyticsAction.CLICK_HOME_EV_ICON
            }
        ).trackGuestAction()
    }
}
