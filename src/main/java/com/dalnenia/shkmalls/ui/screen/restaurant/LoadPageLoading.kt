/*
 * Copies each page-loading flag the view model emits into a Compose state.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState

import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel

internal suspend fun loadPageLoading(
    model: RestaurantTicketViewModel,
    state: MutableState<Boolean>
) {
    // Each emission overwrites the previous flag.
    model.pageLoading.collect { loading ->
        state.value = loading
    }
}
