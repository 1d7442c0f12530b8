/*
 * Forwards only SwitchingCategoryTab events to the downstream collector; every other value, null
 * included, is dropped.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.FlowCollector

class SwitchingTabFilterCollector(private val downstream: FlowCollector<RestaurantTicketViewModel.RestaurantTicketEvent.SwitchingCategoryTab>) : FlowCollector<Any?> {
    /**
     * The else branch returns without suspending, so skipped values do no downstream work.
     */
    override suspend fun emit(value: Any?) = when (value) {
        is RestaurantTicketViewModel.RestaurantTicketEvent.SwitchingCategoryTab -> downstream.emit(value)
        else -> {}
    }
}
