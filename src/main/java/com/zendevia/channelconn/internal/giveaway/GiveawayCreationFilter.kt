/*
 * Filters socket messages down to newly created giveaways. A message passes only when its event
 * type is create_interaction and its interaction payload is a map that parseGiveaway turns into a
 * giveaway, which is then emitted downstream. All other messages are dropped without error.
 */
package com.zendevia.channelconn.internal.giveaway

import com.zendevia.channelconn.giveaway.LivestreamGiveaway
import com.zendevia.channelconn.internal.LivestreamMessage
import kotlinx.coroutines.flow.FlowCollector

internal class GiveawayCreationFilter(
    private val upstream: FlowCollector<LivestreamGiveaway>,
    private val owner: GiveawayDataSourceImpl,
) : FlowCollector<LivestreamMessage> {
    override suspend fun emit(value: LivestreamMessage) {
        value.payload["interaction"]
            .takeIf {
                value.eventType == "create_interaction"
            }
            ?.let {
                (it as? Map<*, *>)?.let {
                    GiveawayDataSourceImpl.parseGiveaway(it)
                }
            }
            ?.let { upstream.emit(it) }
    }
}
