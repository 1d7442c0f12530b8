/*
 * Forwards to the wrapped collector only values that are RestaurantTicketMallEvent.Fetch
 * instances, and silently drops every other emitted value.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.FlowCollector

class FetchEventCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (
            value is RestaurantTicketMallViewModel.RestaurantTicketMallEvent.Fetch
        ) {
            downstream.emit(value)
        }
    }
}
