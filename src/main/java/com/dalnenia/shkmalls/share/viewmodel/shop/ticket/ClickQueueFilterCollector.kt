/*
 * Passes only ClickQueue events on to the downstream collector and drops every other value without
 * error.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.FlowCollector

class ClickQueueFilterCollector(private val downstream: FlowCollector<RestaurantTicketViewModel.RestaurantTicketEvent.ClickQueue>) : FlowCollector<Any?> {
    /**
     * Null matches no branch, so it is dropped as well.
     */
    override suspend fun emit(value: Any?) = when (value) {
        is RestaurantTicketViewModel.RestaurantTicketEvent.ClickQueue -> downstream.emit(value)
        else -> {}
    }
}
