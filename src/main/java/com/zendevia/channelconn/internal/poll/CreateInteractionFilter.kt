/*
 * Emits a poll downstream for each create_interaction message whose payload holds an "interaction"
 * map, which it parses with LivestreamPollDataSourceImpl.parsePoll. Other event types and a
 * missing or non-map interaction are skipped.
 */
package com.zendevia.channelconn.internal.poll

import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.channelconn.poll.LivestreamPoll
import kotlinx.coroutines.flow.FlowCollector

/**
 * CreateInteractionFilter will emit a LivestreamPoll item if the LivestreamMessage is a create_interaction event
 */
internal class CreateInteractionFilter(
    private val downstream: FlowCollector<LivestreamPoll>,
    private val repository: LivestreamPollDataSourceImpl
) : FlowCollector<LivestreamMessage> {

    override suspend fun emit(value: LivestreamMessage) {
        val poll = when {
            value.eventType == "create_interaction" -> {
                (value.payload["interaction"] as? Map<*, *>)?.let { LivestreamPollDataSourceImpl.parsePoll(it) }
            }
            else -> null
        }
        // A null parse result also emits nothing.
        poll?.let {
            downstream.emit(poll)
        }
    }
}
