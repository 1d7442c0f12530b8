/*
 * Copies each recentlyList emission of progress events into a Compose state.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState

import restaurant.ProgressEvent
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel

internal suspend fun loadRecentlyList(
    model: RestaurantTicketViewModel,
    state: MutableState<List<ProgressEvent>>
) {
    // The whole list is replaced on every emission, not merged.
    model.recentlyList.collect { shopList ->
        state.value = shopList
    }
}
