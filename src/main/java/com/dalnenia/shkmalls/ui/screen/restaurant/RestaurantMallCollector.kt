/*
 * Collects the view model's favourite mall list and mirrors each emission into a Compose state
 * through a RestaurantMallEmitter.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel

internal class RestaurantMallCollector(
    private val model: RestaurantTicketViewModel,
    private val state: MutableState<List<Mall>>,
) {
    suspend fun execute() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        model.favouriteMallList.collect(
            RestaurantMallEmitter(state)
        )
    }
}
