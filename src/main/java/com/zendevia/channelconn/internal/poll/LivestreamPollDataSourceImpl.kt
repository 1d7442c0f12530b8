/*
 * Exposes livestream polls as cold flows and sends poll votes. New polls and the initial poll list
 * come from the websocket message flow, and highlight events come from the entity handler's
 * highlight flow. Each flow hands its collector, together with this data source, to a filter
 * object. pollInteract passes a vote to the entity handler and maps the reply onto the public
 * result type, while parsePoll turns one decoded message map into a LivestreamPoll.
 */
package com.zendevia.channelconn.internal.poll

import com.zendevia.channelconn.internal.LivestreamWebSocketConnection
import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.internal.entity.EmptyEntity
import com.zendevia.channelconn.internal.entity.EntityEventHandler
import com.zendevia.channelconn.internal.entity.SuccessResult
import com.zendevia.channelconn.internal.entity.TimeOutResult
import com.zendevia.channelconn.internal.entity.UnknownError
import com.zendevia.channelconn.poll.LivestreamPoll
import com.zendevia.channelconn.poll.LivestreamPollDataSource
import com.zendevia.channelconn.poll.LivestreamPollHighlightEvent
import com.zendevia.channelconn.poll.LivestreamPollInteractResult
import com.zendevia.channelconn.poll.LivestreamPollOption
import com.zendevia.channelconn.poll.LivestreamPollTally
import com.zendevia.common.player.LivestreamPlayerVersion
import kotlinx.coroutines.flow.flow

internal class LivestreamPollDataSourceImpl(
    val version: LivestreamPlayerVersion,
    messageObservable: MessageObservable,
    private val livestreamEntityDataSource: EntityEventHandler,
) : LivestreamPollDataSource {

    /**
     * Construction throws ClassCastException unless messageObservable is a
     * LivestreamWebSocketConnection, because only that type's messageFlow is read.
     */
    private val messageFlow = (messageObservable as LivestreamWebSocketConnection).messageFlow

    /**
     * Each flow builder is cold: nothing is read until a collector subscribes, and two collectors
     * start two separate upstream collections.
     */
    override val newPollFlow = flow<LivestreamPoll> { messageFlow.collect(CreateInteractionFilter(this, this@LivestreamPollDataSourceImpl)) }
    override val initialPollsFlow = flow<List<LivestreamPoll>> { messageFlow.collect(PollListFilter(this, this@LivestreamPollDataSourceImpl)) }
    override val pollHighlightEventFlow = flow<LivestreamPollHighlightEvent> { livestreamEntityDataSource.highlightFlow.collect(PollHighlightFilter(this, this@LivestreamPollDataSourceImpl)) }

    override suspend fun pollInteract(pollId: String, optionId: String): LivestreamPollInteractResult {
        val result = livestreamEntityDataSource.sendInteraction(
            pollId,
            optionId,
            null,
            null
        )
        // The when has no else branch, so every result subtype must be mapped here; an EmptyEntity
        // result is reported as no connection, and an unknown error keeps its cause.
        return when (result) {
            is SuccessResult -> LivestreamPollInteractResult.Success
            is TimeOutResult -> LivestreamPollInteractResult.Failure.TimeOut
            is EmptyEntity -> LivestreamPollInteractResult.Failure.NoConnection
            is UnknownError -> LivestreamPollInteractResult.Failure.UnknownError(result.cause)
        }
    }

    companion object {
        fun parsePoll(map: Map<*, *>): LivestreamPoll? {
            // Only maps whose interaction_type is exactly poll are parsed, and any other type
            // returns null; a missing or non-string interaction_type, id or prompt throws rather
            // than returning null.
            if (map["interaction_type"] as String == "poll") {

                val id = map["id"] as String
                val prompt = map["prompt"] as String
                val options = (map["options"] as List<Map<String, *>>).map {
                    val text = it["text"] as String
                    LivestreamPollOption(text)
                }
                // The socket decodes JSON numbers as Double: each count is read as a Number.
                val tally = map["tally"] as Map<String, Number>
                // The "total" entry holds the overall count, every other entry is a per-option count
                val counts = LinkedHashMap<String, Int>()
                // This stays 0 if the tally has no total key, and it is taken as sent, not summed;
                // for example, tally {a=2.0, b=5.0, total=7.0} gives counts {a=2, b=5} in tally
                // order and a total of 7.
                var total = 0
                for ((key, count) in tally) {
                    if (key != "total") {
                        counts[key] = count.toInt()
                    } else {
                        total = count.toInt()
                    }
                }
                val pollTally = LivestreamPollTally(
                    counts,
                    total,
                )

                return LivestreamPoll(
                    id,
                    prompt,
                    options,
                    pollTally,
                )
            }
            return null
        }
    }
}
