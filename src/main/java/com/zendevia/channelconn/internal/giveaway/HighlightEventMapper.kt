/*
 * Converts generic entity highlight events into giveaway highlight events. Each incoming event is
 * matched by type, and single-entity events pass only when their entity is a giveaway, keeping the
 * elapsed time. A reset event is reduced to its first giveaway entity. Any event that maps to null
 * is dropped instead of emitted.
 */
package com.zendevia.channelconn.internal.giveaway

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.giveaway.LivestreamGiveawayHighlightEvent
import com.zendevia.channelconn.internal.entity.HighlightEntityEvent
import com.zendevia.channelconn.internal.entity.Highlighted
import com.zendevia.channelconn.internal.entity.HighlightedEvent
import com.zendevia.channelconn.internal.entity.Launched
import com.zendevia.channelconn.internal.entity.LaunchedEvent
import com.zendevia.channelconn.internal.entity.HighlightResetEvent
import com.zendevia.channelconn.internal.entity.UnHighlighted
import com.zendevia.channelconn.internal.entity.UnhighlightedEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map entity event to giveaway event for [GiveawayDataSourceImpl.giveawayHighlightEventFlow].
 */
internal class HighlightEventMapper(
    private val upstream: FlowCollector<LivestreamGiveawayHighlightEvent>,
    private val owner: GiveawayDataSourceImpl,
) : FlowCollector<HighlightEntityEvent> {

    override suspend fun emit(value: HighlightEntityEvent) {
        // HighlightedEvent, LaunchedEvent and UnhighlightedEvent are ignored; only Launched,
        // Highlighted, UnHighlighted and HighlightResetEvent are mapped.
        val event = when (value) {
            is HighlightedEvent, is LaunchedEvent, is UnhighlightedEvent -> null
            is Launched -> {
                (value.entity as? LivestreamEntity.GiveawayEntity)?.let {
                    // Reached only when the entity is a giveaway; other entity kinds leave event
                    // null, so nothing is emitted. The Highlighted and UnHighlighted branches
                    // follow the same rule.
                    LivestreamGiveawayHighlightEvent.SingleEvent.Launched(
                        it,
                        value.elapsedTime
                    )
                }
            }
            is Highlighted -> {
                (value.entity as? LivestreamEntity.GiveawayEntity)?.let {
                    LivestreamGiveawayHighlightEvent.SingleEvent.Highlighted(
                        it,
                        value.elapsedTime
                    )
                }
            }
            is UnHighlighted -> {
                (value.entity as? LivestreamEntity.GiveawayEntity)?.let {
                    LivestreamGiveawayHighlightEvent.SingleEvent.UnHighlighted(
                        it,
                        value.elapsedTime
                    )
                }
            }
            is HighlightResetEvent -> {
                // Non-giveaway entities are discarded and only the first giveaway is reported. For
                // a list holding a non-giveaway entity, giveaway A and giveaway B, this emits
                // ResetEvent(A, elapsedTime); a list with no giveaway emits nothing.
                value.highlightedEntities.filterIsInstance<LivestreamEntity.GiveawayEntity>()
                    .takeIf {
                        it.isNotEmpty()
                    }?.let { LivestreamGiveawayHighlightEvent.ResetEvent(it.first(), value.elapsedTime) }
            }
        }

        event?.let { upstream.emit(it) }
    }

}
