/*
 * Presents an untyped upstream flow as ClickToNavigation events only; each collect runs upstream
 * through a new ClickToNavigationFilterCollector around the caller's collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickToNavigationFilterFlow(
    private val upstream: Flow<*>
) : Flow<RestaurantTicketViewModel.RestaurantTicketEvent.ClickToNavigation> {
    override suspend fun collect(
        collector: FlowCollector<RestaurantTicketViewModel.RestaurantTicketEvent.ClickToNavigation>
    ) = upstream.collect(ClickToNavigationFilterCollector(collector))
}
