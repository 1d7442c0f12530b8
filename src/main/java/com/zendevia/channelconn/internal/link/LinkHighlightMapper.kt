/*
 * Filters entity highlight events down to those about links and re-emits them as link highlight
 * events. Single events pass only when their entity is a LinkEntity, multi and reset events keep
 * just their link entities, and the remaining subtypes are dropped.
 */
package com.zendevia.channelconn.internal.link

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.internal.entity.HighlightEntityEvent
import com.zendevia.channelconn.internal.entity.Highlighted
import com.zendevia.channelconn.internal.entity.HighlightedEvent
import com.zendevia.channelconn.internal.entity.Launched
import com.zendevia.channelconn.internal.entity.LaunchedEvent
import com.zendevia.channelconn.internal.entity.HighlightResetEvent
import com.zendevia.channelconn.internal.entity.UnHighlighted
import com.zendevia.channelconn.internal.entity.UnhighlightedEvent
import com.zendevia.channelconn.link.LivestreamLinkHighlightEvent
import kotlinx.coroutines.flow.FlowCollector

internal class LinkHighlightMapper(
    private val upstream: FlowCollector<LivestreamLinkHighlightEvent>,
    private val dataSource: LinkDataSourceImpl,
) : FlowCollector<HighlightEntityEvent> {

    override suspend fun emit(value: HighlightEntityEvent) {
        // With no else branch, every HighlightEntityEvent subtype must be listed; Launched,
        // UnhighlightedEvent and LaunchedEvent never produce link events.
        val event = when (value) {
            is Highlighted -> {
                // Reading the entity into a local lets the is-check smart-cast it to LinkEntity.
                val entity = value.entity
                if (entity is LivestreamEntity.LinkEntity) {
                    LivestreamLinkHighlightEvent.SingleEvent.Highlighted(entity, value.elapsedTime)
                } else null
            }

            is UnHighlighted -> {
                val entity = value.entity
                if (entity is LivestreamEntity.LinkEntity) {
                    LivestreamLinkHighlightEvent.SingleEvent.UnHighlighted(entity, value.elapsedTime)
                } else null
            }

            is HighlightedEvent -> {
                // For example, a HighlightedEvent over three entities of which one is a link
                // yields a MultiEvent holding just that link with the same elapsed time.
                val linkEntities = value.entities.filterIsInstance<LivestreamEntity.LinkEntity>()
                // An event with no link entities emits nothing rather than an empty list.
                if (linkEntities.isNotEmpty()) {
                    LivestreamLinkHighlightEvent.MultiEvent.Highlighted(linkEntities, value.elapsedTime)
                } else null
            }

            is HighlightResetEvent -> {
                // A reset draws on the entities that were highlighted, filtered the same way, and
                // passes null as its second argument.
                val linkEntities = value.highlightedEntities.filterIsInstance<LivestreamEntity.LinkEntity>()
                if (linkEntities.isNotEmpty()) {
                    LivestreamLinkHighlightEvent.ResetEvent(linkEntities, null)
                } else null
            }

            is Launched,
            is UnhighlightedEvent,
            is LaunchedEvent,
                -> null
        }
        event?.let { upstream.emit(it) }
    }
}
