/*
 * Picks out "create_interaction" messages and forwards the trivia giveaway parsed from their
 * interaction payload.
 */
package com.zendevia.channelconn.internal.triviagiveaway

import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.channelconn.triviagiveaway.LivestreamTriviaGiveaway
import kotlinx.coroutines.flow.FlowCollector

internal class TriviaGiveawayInteractionFilter(
    private val upstream: FlowCollector<LivestreamTriviaGiveaway>,
    private val parser: LivestreamTriviaGiveawayDataSourceImpl,
) : FlowCollector<LivestreamMessage> {

    override suspend fun emit(value: LivestreamMessage) {
        // Only create_interaction is handled. An absent or non-map "interaction" value leaves this
        // null, so nothing is emitted.
        val triviaGiveaway = when (value.eventType) {
            "create_interaction" -> {
                (value.payload["interaction"] as? Map<String, Any?>)?.let { LivestreamTriviaGiveawayDataSourceImpl.parseTriviaGiveaway(it) }
            }

            else -> null
        }

        triviaGiveaway?.let {
            upstream.emit(it)
        }
    }
}
