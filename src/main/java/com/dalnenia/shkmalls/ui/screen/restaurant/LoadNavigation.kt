/*
 * Copies each navigation target the view model emits into a Compose state.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState

import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel

internal suspend fun loadNavigation(
    model: RestaurantTicketViewModel,
    state: MutableState<RestaurantTicketViewModel.RestaurantTicketNavigation>
) {
    // Suspends while collecting, so it needs its own coroutine.
    model.navigateTo.collect { navigation ->
        state.value = navigation
    }
}
