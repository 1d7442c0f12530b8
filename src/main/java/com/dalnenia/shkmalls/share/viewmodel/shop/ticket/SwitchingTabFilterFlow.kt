/*
 * Presents an untyped upstream flow as SwitchingCategoryTab events only, by collecting upstream
 * through a SwitchingTabFilterCollector wrapped around each caller's collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwitchingTabFilterFlow(private val upstream: Flow<*>) : Flow<RestaurantTicketViewModel.RestaurantTicketEvent.SwitchingCategoryTab> {
    override suspend fun collect(collector: FlowCollector<RestaurantTicketViewModel.RestaurantTicketEvent.SwitchingCategoryTab>) = upstream.collect(SwitchingTabFilterCollector(collector))
}
