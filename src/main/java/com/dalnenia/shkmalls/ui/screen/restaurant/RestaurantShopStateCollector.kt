package com.dalnenia.shkmalls.ui.screen.restaurant

import com.dalnenia.shkmalls.model.restaurant.RestaurantShopState
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel
import com.dalnenia.shkmalls.share.data.queueing.QueueingAvailability
import queue.ShopStateEvent

suspend fun RestaurantShopStateCollector(
    mallViewModelTicket: RestaurantTicketMallViewModel
) {
    // Updates accumulate through addShopState on RestaurantShopState rather than replacing state
    // owned by the caller; each shop of the emitted map is one state.
    mallViewModelTicket.shopState.collect {
        (it as Map<Int, QueueingAvailability>).forEach { (id, state) -> RestaurantShopState.addShopState(ShopStateEvent(id, state)) }
    }
}
