/*
 * Routes each incoming giveaway event to the view model's handle overload for its type, so
 * Giveaway and Reset events reach separate handlers.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation

import com.zendevia.player.common.widget.giveaway.domain.model.GiveawayEvent
import kotlinx.coroutines.flow.FlowCollector

internal class GiveawayEventCollector(
    private val viewModel: GiveawayViewModel
) : FlowCollector<GiveawayEvent> {

    override suspend fun emit(value: GiveawayEvent) {
        // Smart casts in each branch let the compiler pick the matching handle overload.
        when (value) {
            is GiveawayEvent.Giveaway -> viewModel.handle(value)
            is GiveawayEvent.Reset -> viewModel.handle(value)
        }
    }
}
