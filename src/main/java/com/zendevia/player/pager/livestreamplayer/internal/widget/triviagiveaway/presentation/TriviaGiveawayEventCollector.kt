package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import com.zendevia.player.common.widget.triviagiveaway.domain.model.TriviaGiveawayEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that forwards [TriviaGiveawayEvent] emissions to [TriviaGiveawayViewModel].
 *
 * Only [TriviaGiveawayEvent.TriviaGiveaway] and [TriviaGiveawayEvent.Reset] events are passed to
 * the ViewModel. All other event subtypes are ignored.
 *
 * @param model the owning ViewModel that handles the forwarded events
 */
internal class TriviaGiveawayEventCollector(
    private val model: TriviaGiveawayViewModel,
) : FlowCollector<TriviaGiveawayEvent> {

    override suspend fun emit(value: TriviaGiveawayEvent) {
        // Each branch passes value smart-cast to its own subtype. The else branch drops every
        // other event without notice.
        when (value) {
            is TriviaGiveawayEvent.TriviaGiveaway -> model.handle(value)
            is TriviaGiveawayEvent.Reset -> model.handle(value)
            else -> {}
        }
    }
}
