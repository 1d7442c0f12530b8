/*
 * Narrows an untyped event flow to RestaurantTicketMallViewModel ClickToNavigation events and
 * emits each match unchanged and in order.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickToNavigationEventFlow(
    private val upstream: Flow<Any>
): Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect {
            // Events of any other type are skipped.
            if (it is RestaurantTicketMallViewModel.RestaurantTicketMallEvent.ClickToNavigation) {
                collector.emit(it)
            }
        }
    }
}
