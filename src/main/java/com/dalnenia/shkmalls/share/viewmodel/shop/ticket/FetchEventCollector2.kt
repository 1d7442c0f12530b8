/*
 * Passes a value on to the downstream collector only when it is a RestaurantTicketMallEvent.Fetch;
 * all other values are discarded without reaching downstream.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.FlowCollector

class FetchEventCollector2<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (
            value is RestaurantTicketMallViewModel.RestaurantTicketMallEvent.Fetch
        ) {
            downstream.emit(value)
        }
    }
}
