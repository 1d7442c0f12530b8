/*
 * Turns successful reply messages that carry an interaction list into a list of parsed trivia
 * giveaways for the downstream collector.
 */
package com.zendevia.channelconn.internal.triviagiveaway

import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.channelconn.triviagiveaway.LivestreamTriviaGiveaway
import kotlinx.coroutines.flow.FlowCollector

internal class TriviaGiveawayListFilter(
    private val upstream: FlowCollector<List<LivestreamTriviaGiveaway>>,
    private val parser: LivestreamTriviaGiveawayDataSourceImpl,
) : FlowCollector<LivestreamMessage> {

    override suspend fun emit(value: LivestreamMessage) {
        val triviaGiveaways = when {
            // The event must be in LivestreamTriviaGiveawayDataSourceImpl.replyEvents and must also be a non-error phx_reply.
            value.eventType in LivestreamTriviaGiveawayDataSourceImpl.replyEvents && value.eventType == "phx_reply" && value.status != "error" -> {
                // The cast does not check element types. A missing or non-list value gives null,
                // and then nothing is emitted.
                val list = value.payload["interactions"] as? List<Map<String, Any>>
                // Entries the parser returns null for are dropped, and an empty list still reaches
                // the downstream collector as an empty list.
                list?.mapNotNull { LivestreamTriviaGiveawayDataSourceImpl.parseTriviaGiveaway(it) }
            }

            else -> null
        }

        triviaGiveaways?.let {
            upstream.emit(it)
        }
    }
}
