/*
 * Narrows an untyped upstream flow to ClickQueue events by collecting it through a
 * ClickQueueFilterCollector wrapped around each caller's collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickQueueFilterFlow(private val upstream: Flow<*>) : Flow<RestaurantTicketViewModel.RestaurantTicketEvent.ClickQueue> {
    override suspend fun collect(collector: FlowCollector<RestaurantTicketViewModel.RestaurantTicketEvent.ClickQueue>) = upstream.collect(ClickQueueFilterCollector(collector))
}
