/*
 * Maps entity highlight events to poll highlight events. Highlighted and UnHighlighted events for
 * poll entities become single events that keep the elapsed time. A reset forwards the last
 * highlighted poll. Non-poll cases give ResetEvent(null) on any player version other than V2, and
 * nothing on V2.
 */
package com.zendevia.channelconn.internal.poll

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.internal.entity.HighlightEntityEvent
import com.zendevia.channelconn.internal.entity.Highlighted
import com.zendevia.channelconn.internal.entity.HighlightedEvent
import com.zendevia.channelconn.internal.entity.Launched
import com.zendevia.channelconn.internal.entity.LaunchedEvent
import com.zendevia.channelconn.internal.entity.HighlightResetEvent
import com.zendevia.channelconn.internal.entity.UnHighlighted
import com.zendevia.channelconn.internal.entity.UnhighlightedEvent
import com.zendevia.channelconn.poll.LivestreamPollHighlightEvent
import com.zendevia.common.player.LivestreamPlayerVersion
import kotlinx.coroutines.flow.FlowCollector

/**
 * PollHighlightFilter will filter events of types [HighlightEntityEvent] and emit the corresponding [LivestreamPollHighlightEvent]
 * Players other than V2 get an empty reset event when no poll is involved.
 */
internal class PollHighlightFilter(
    private val downstream: FlowCollector<LivestreamPollHighlightEvent>,
    private val repository: LivestreamPollDataSourceImpl
) : FlowCollector<HighlightEntityEvent> {

    override suspend fun emit(value: HighlightEntityEvent) {
        // There is no else branch, so a new HighlightEntityEvent subtype must be handled here.
        val event = when (value) {
            is Highlighted -> {
                // Binding the entity to a val lets the PollEntity branch use it smart-cast.
                when (val entity = value.entity) {
                    is LivestreamEntity.PollEntity -> LivestreamPollHighlightEvent.SingleEvent.Highlighted(
                        entity,
                        value.elapsedTime
                    )
                    else -> if (repository.version != LivestreamPlayerVersion.V2) {
                        LivestreamPollHighlightEvent.ResetEvent(null)
                    } else null
                }
            }
            is UnHighlighted -> {
                // This mirrors the Highlighted branch, including the version check for non-poll
                // entities.
                when (val entity = value.entity) {
                    is LivestreamEntity.PollEntity ->
                        LivestreamPollHighlightEvent.SingleEvent.UnHighlighted(entity, value.elapsedTime)
                    else -> if (repository.version != LivestreamPlayerVersion.V2) {
                        LivestreamPollHighlightEvent.ResetEvent(null)
                    } else null
                }
            }
            is HighlightResetEvent -> {
                // Keeps only poll entities and preserves their order.
                val polls = value.highlightedEntities.filterIsInstance<LivestreamEntity.PollEntity>()

                if (polls.isNotEmpty()) {
                    // With several polls highlighted, only the last one is reported, for example
                    // [pollA, otherEntity, pollB] gives pollB. The second argument is always null
                    // here.
                    LivestreamPollHighlightEvent.ResetEvent(polls.last(), null)
                } else if (repository.version != LivestreamPlayerVersion.V2) {
                    LivestreamPollHighlightEvent.ResetEvent(null)
                } else null
            }
            is Launched, is HighlightedEvent, is UnhighlightedEvent, is LaunchedEvent -> {
                // These four subtypes never yield a poll-specific event, only the
                // version-dependent empty reset.
                if (repository.version != LivestreamPlayerVersion.V2) {
                    LivestreamPollHighlightEvent.ResetEvent(null)
                } else null
            }
        }
        // A null result, from the V2 branches, emits nothing.
        event?.let { downstream.emit(it) }
    }
}
