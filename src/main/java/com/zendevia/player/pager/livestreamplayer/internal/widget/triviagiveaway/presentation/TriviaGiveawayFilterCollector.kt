package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import com.zendevia.player.common.widget.triviagiveaway.domain.model.TriviaGiveawayEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that filters out [TriviaGiveawayEvent.TriviaGiveaway.Wined] events from the
 * upstream flow, forwarding all other events to [collector].
 *
 * @param collector downstream collector that receives forwarded events
 */
class TriviaGiveawayFilterCollector(
    private val collector: FlowCollector<TriviaGiveawayEvent>,
) : FlowCollector<TriviaGiveawayEvent> {

    override suspend fun emit(value: TriviaGiveawayEvent) {
        // The is-check also matches subtypes of Wined. Every other event, including other
        // TriviaGiveaway events, passes through in upstream order.
        val shouldDiscard = value is TriviaGiveawayEvent.TriviaGiveaway.Wined
        if (!shouldDiscard) {
            collector.emit(value)
        }
    }
}
