/*
 * Passes each shop state the view model emits to RestaurantShopState.addShopState rather than a
 * Compose state.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import com.dalnenia.shkmalls.model.restaurant.RestaurantShopState
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel

internal suspend fun loadShopState(
    model: RestaurantTicketViewModel
) {
    // Null emissions are skipped; only non-null states are added.
    model.shopState.collect { shopState ->
        shopState?.let { RestaurantShopState.addShopState(it) }
    }
}
