/*
 * Turns a livestream replay's action stream into link events for the link widget. observeEvents
 * first loads the stream's link interactions, then maps each replay event. New highlight and
 * unhighlight actions become single or multiple link events, but only for links found in the
 * loaded list. A reset event is rebuilt from the earlier actions into one Reset event carrying the
 * links still highlighted.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.link.data

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.link.domain.LinkEventsRepository
import com.zendevia.player.common.widget.link.domain.model.LinkEvent
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetailResult
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

internal class LinkEventsRepositoryReplayImpl(
    private val streamableId: String,
    private val livestreamDetailsRepository: LivestreamDetailsRepository,
    private val replayActionsRepository: LivestreamReplayActionsRepository,
    private val logger: LivestreamLogger,
) : LinkEventsRepository {

    /**
     * Written only by loadLinks and read by every mapping. A failed load leaves the previous
     * value, which is empty on the first call, so every lookup then finds nothing and all events
     * are dropped.
     */
    private var links = emptyList<Interaction.Link>()

    private suspend fun loadLinks() {
        when(val result = livestreamDetailsRepository.getLivestreamDetail()) {
            is LivestreamDetailResult.Failed -> {
                logger.e("Error fetching livestream detail", throwable = result.throwable)
            }
            is LivestreamDetailResult.Success -> {
                links = result.livestreamDetail.interactions.filterIsInstance<Interaction.Link>()
            }
        }
    }

    override suspend fun observeEvents(): Flow<LinkEvent> {
        // Loading happens before the flow is returned, so the list is filled before any action is
        // mapped.
        loadLinks()
        return replayActionsRepository.actionsFlow.mapNotNull(::toLinkEvent)
    }

    private fun mapToLinkEvent(action: LivestreamReplayAction): LinkEvent? {
        return when (action) {
            is LivestreamReplayAction.HighlightEntity -> {
                // An action whose entity id is not among the loaded links yields null, which
                // mapNotNull in observeEvents filters out.
                links.firstOrNull { it.id == action.entity.id }?.let {
                    LinkEvent.SingleLink.Highlighted(it.copy(id = action.entity.id))
                }
            }
            is LivestreamReplayAction.UnhighlightEntity -> {
                links.firstOrNull { it.id == action.entity.id }?.let {
                    LinkEvent.SingleLink.UnHighlighted(it.copy(id = action.entity.id))
                }
            }
            is LivestreamReplayAction.MultiHighlightEntity -> {
                val actions = action.entities.mapNotNull(::toLink)
                // toLink keeps only LinkEntity ids that match a loaded link. If none match,
                // nothing is emitted rather than an empty multiple highlight.
                if (actions.isNotEmpty()) {
                    LinkEvent.MultipleLink.Highlighted(actions)
                } else {
                    null
                }
            }
            else -> null
        }
    }

    private fun toLink(entity: LivestreamEntity): Interaction.Link? {
        return when (entity) {
            is LivestreamEntity.LinkEntity -> {
                links.filter { it.id == entity.id }.firstOrNull()?.copy(id = entity.id)
            }
            else -> null
        }
    }

    // Rebuilds the currently highlighted links from the last highlight event onwards.
    private fun toResetLinkEvent(previousData: List<LivestreamReplayAction>): LinkEvent {
        val events = previousData.mapNotNull(::mapToLinkEvent)
        val lastHighlightedEventIndex = events.indexOfLast { event ->
            event is LinkEvent.SingleLink.Highlighted || event is LinkEvent.MultipleLink.Highlighted
        }

        // Folding starts at the last highlight. For example, [H(a), H(b), U(a)] starts at H(b): b
        // is added and removing a does nothing, so the result is Reset([b]). [H(a), U(a)] starts
        // at H(a) and ends with an empty map.
        val links = events.takeIf { lastHighlightedEventIndex != -1 }
            ?.subList(lastHighlightedEventIndex, events.size)
            ?.fold(mutableMapOf<String, Interaction.Link>()) { acc, event ->
                when (event) {
                    is LinkEvent.MultipleLink.Highlighted -> event.links.forEach {
                        // Keyed by id, so a link highlighted twice appears once with its latest
                        // value. The insertion-ordered map keeps the first highlight's position.
                        acc[it.id] = it
                    }
                    is LinkEvent.SingleLink.Highlighted -> {
                        acc[event.link.id] = event.link
                    }
                    is LinkEvent.SingleLink.UnHighlighted -> {
                        acc.remove(event.link.id)
                    }
                    else -> Unit
                }
                acc
            }

        // With no highlight the map is null, and it may also end up empty. Both cases give a Reset
        // with an empty list, so a reset always emits an event.
        return if (!links.isNullOrEmpty()) {
            LinkEvent.Reset(links.values.toList())
        } else {
            LinkEvent.Reset(emptyList())
        }
    }

    /**
     * Reset events always map to an event. New events may map to null and are then skipped.
     */
    private fun toLinkEvent(event: ReplayEvent<LivestreamReplayAction>): LinkEvent? {
        return when (event) {
            is ReplayEvent.ResetEvent -> toResetLinkEvent(event.previousData)
            is ReplayEvent.NewEvent -> mapToLinkEvent(event.data)
        }
    }

}
