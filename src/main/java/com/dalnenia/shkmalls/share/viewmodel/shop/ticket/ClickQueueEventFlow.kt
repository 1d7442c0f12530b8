/*
 * Forwards only RestaurantTicketMallViewModel ClickQueue events from an untyped upstream flow, in
 * arrival order, dropping everything else.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickQueueEventFlow(
    private val upstream: Flow<Any>
): Flow<Any> {

    /**
     * Each collect call starts a new collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect {
            if (it is RestaurantTicketMallViewModel.RestaurantTicketMallEvent.ClickQueue) {
                collector.emit(it)
            }
        }
    }
}
