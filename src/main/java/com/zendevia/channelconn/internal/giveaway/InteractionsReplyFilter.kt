/*
 * Turns successful socket replies into the list of giveaways current at that moment. Only
 * phx_reply messages whose status is not error and whose payload holds an interactions list
 * produce output, one list per reply.
 */
package com.zendevia.channelconn.internal.giveaway

import com.zendevia.channelconn.giveaway.LivestreamGiveaway
import com.zendevia.channelconn.internal.LivestreamMessage
import kotlinx.coroutines.flow.FlowCollector

internal class InteractionsReplyFilter(
    private val upstream: FlowCollector<List<LivestreamGiveaway>>,
    private val owner: GiveawayDataSourceImpl,
) : FlowCollector<LivestreamMessage> {
    override suspend fun emit(value: LivestreamMessage) {
        val parsed = if (value.eventType in GiveawayDataSourceImpl.replyEvents) {
            value.takeIf {
                value.eventType == "phx_reply" && value.status != "error"
            }?.let {
                (value.payload["interactions"] as? List<*>)?.mapNotNull {
                    // Each element must be a map, or the cast throws. Non-giveaway interactions
                    // drop out, so three interactions with two giveaways emit a two-item list, and
                    // an empty interactions list still emits an empty list.
                    GiveawayDataSourceImpl.parseGiveaway(it as Map<*, *>)
                }
            }
        } else {
            null
        }
        parsed?.let {
            upstream.emit(parsed)
        }
    }
}
