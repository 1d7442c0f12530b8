/*
 * Collects the view model's recentlyList flow into a Compose state of progress events through a
 * RestaurantPromoEmitter, replacing the list on each emission.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel
import restaurant.ProgressEvent

internal class RestaurantPromoCollector(
    private val model: RestaurantTicketViewModel,
    private val state: MutableState<List<ProgressEvent>>,
) {
    suspend fun execute() {
        // Runs until the flow completes or the coroutine is cancelled.
        model.recentlyList.collect(
            RestaurantPromoEmitter(state)
        )
    }
}
