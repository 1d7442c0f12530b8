/*
 * Lets through to the downstream collector only values of type
 * RestaurantTicketMallEvent.SwitchingCategoryTab; any other value is ignored and downstream is not
 * called.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.FlowCollector

class SwitchingCategoryTabEventCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (
            value is RestaurantTicketMallViewModel.RestaurantTicketMallEvent.SwitchingCategoryTab
        ) {
            downstream.emit(value)
        }
    }
}
