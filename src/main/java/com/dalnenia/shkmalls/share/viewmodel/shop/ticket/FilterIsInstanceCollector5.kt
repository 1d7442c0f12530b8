/*
 * Passes on to the downstream collector only LoadMore events, cast to that type; any other value,
 * null included, is silently dropped.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceCollector5<T>(
    private val downstream: FlowCollector<RestaurantTicketViewModel.RestaurantTicketEvent.LoadMore>
) :FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is RestaurantTicketViewModel.RestaurantTicketEvent.LoadMore) downstream.emit(value)
    }
}
