/*
 * Forwards to the downstream collector only values that are RestaurantTicketMallEvent.SelectMall,
 * and drops everything else without calling downstream.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.FlowCollector

class SelectMallEventCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (
            value is RestaurantTicketMallViewModel.RestaurantTicketMallEvent.SelectMall
        ) {
            downstream.emit(value)
        }
    }
}
