/*
 * Copies each current category the view model emits into a Compose state.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState

import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel

internal suspend fun loadCurrentCategory(
    model: RestaurantTicketViewModel,
    state: MutableState<ShopCategory?>
) {
    // Null is stored unchanged, unlike in the category list loader.
    model.currentCategory.collect { category ->
        state.value = category
    }
}
