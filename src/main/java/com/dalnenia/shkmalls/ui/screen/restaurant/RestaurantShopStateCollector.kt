package com.dalnenia.shkmalls.ui.screen.restaurant

import com.dalnenia.shkmalls.model.restaurant.RestaurantShopState
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel

suspend fun RestaurantShopStateCollector(
    mallViewModelTicket: RestaurantTicketMallViewModel
) {
    // Updates accumulate through addShopState on RestaurantShopState.instance rather than
    // replacing state owned by the caller.
    mallViewModelTicket.shopStateUpdates.collect {
        RestaurantShopState.instance.addShopState(it)
    }
}
