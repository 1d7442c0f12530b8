/*
 * Asks the restaurant ticket view model for another page of results, guarded by two Compose states
 * read at call time.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel

internal class RestaurantLoadMoreEffect(
    private val model: RestaurantTicketViewModel,
    private val canLoadMore: State<Boolean>,
    private val isLoadingMore: State<Boolean>,
) {
    suspend fun execute() {
        // Sends LoadMore only when more pages remain and no load is already running; otherwise the
        // call does nothing.
        if (canLoadMore.value && !isLoadingMore.value) {
            model.createInput(RestaurantTicketViewModel.RestaurantTicketEvent.LoadMore)
        }
    }
}
