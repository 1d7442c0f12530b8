/*
 * Turns bottom tab selections into analytics. As a flow collector, it maps each MainDestination it
 * receives to a HomeV2Event and, when one exists, logs it through the fragment's analytics helper.
 */
package com.dalnenia.shkmalls.fragment

import com.dalnenia.shkmalls.share.helper.firebase.HomeV2Event
import kotlinx.coroutines.flow.FlowCollector
import model.parking.MainDestination

class MainV2FragmentTabClickLogger constructor(private val fragment: MainV2Fragment) :
    FlowCollector<MainDestination> {
    override suspend fun emit(value: MainDestination) {
        process(value)?.let {
            fragment.analyticsHelper.logEventWithParams(it)
        }
    }

    private fun process(value: MainDestination): HomeV2Event? {
        return when (value) {
            // Home has no event, so selecting it logs nothing.
            MainDestination.Home -> null
            MainDestination.Reward -> HomeV2Event.Companion.HomeClickBottomReward
            MainDestination.ShopDeals -> HomeV2Event.Companion.HomeClickBottomEarn
            MainDestination.Me -> HomeV2Event.Companion.HomeClickBottomMe
        }
    }
}
