/*
 * Passes on to the downstream collector only values that are Fetch events, cast to that type; any
 * other value, null included, is dropped.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceCollector1<T>(
    private val downstream: FlowCollector<RestaurantTicketViewModel.RestaurantTicketEvent.Fetch>
) :FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is RestaurantTicketViewModel.RestaurantTicketEvent.Fetch) downstream.emit(value)
    }
}
