/*
 * Forwards only ClickToNavigation events to the downstream collector and silently ignores any
 * other value, including null.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.FlowCollector

class ClickToNavigationFilterCollector(
    private val downstream: FlowCollector<RestaurantTicketViewModel.RestaurantTicketEvent.ClickToNavigation>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is RestaurantTicketViewModel.RestaurantTicketEvent.ClickToNavigation -> {
                // Suspends until downstream has handled the event, so the upstream emitter waits
                // on it.
                downstream.emit(value)
            }
            else -> {}
        }
    }
}
