/*
 * Emits a list of polls for each successful phx_reply whose payload holds an "interactions" list.
 * Each element is parsed with parsePoll and null results are dropped, so an empty list can still
 * be emitted.
 */
package com.zendevia.channelconn.internal.poll

import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.channelconn.poll.LivestreamPoll
import kotlinx.coroutines.flow.FlowCollector

/**
 * PollListFilter will emit a list of LivestreamPoll items if the LivestreamMessage type is from a PhxReply event
 */
internal class PollListFilter(
    private val downstream: FlowCollector<List<LivestreamPoll>>,
    private val repository: LivestreamPollDataSourceImpl
) : FlowCollector<LivestreamMessage> {

    override suspend fun emit(value: LivestreamMessage) {
        val polls = when {
            value.eventType == "phx_reply" && value.status != "error" -> {
                // A missing or non-list value gives null. Each element is cast to Map without a
                // check, so a non-map element throws.
                val interactionList = value.payload["interactions"]
                (interactionList as? List<*>)?.mapNotNull { LivestreamPollDataSourceImpl.parsePoll(it as Map<*, *>) }
            }
            else -> null
        }
        // Error replies and other event types emit nothing.
        polls?.let {
            downstream.emit(it)
        }
    }
}
