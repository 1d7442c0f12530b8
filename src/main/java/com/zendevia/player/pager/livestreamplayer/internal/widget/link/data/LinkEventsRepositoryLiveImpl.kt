/*
 * Turns livestream link highlight signals into timed LinkEvent values for the player's link
 * widget. Link lists from the data source are merged and combined with highlight events, and each
 * event's link entities are looked up by id among every link seen so far. Resolved events are
 * queued on the sync timer engine, and observers receive them only when that engine re-emits them
 * as LINK interaction events. Collection starts the first time observeEvents is called.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.link.data

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.LivestreamEntity.LinkEntity
import com.zendevia.channelconn.link.LivestreamLink
import com.zendevia.channelconn.link.LivestreamLinkDataSource
import com.zendevia.channelconn.link.LivestreamLinkHighlightEvent
import com.zendevia.channelconn.link.LivestreamLinkHighlightEvent.MultiEvent
import com.zendevia.channelconn.link.LivestreamLinkHighlightEvent.ResetEvent
import com.zendevia.channelconn.link.LivestreamLinkHighlightEvent.SingleEvent
import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.link.domain.LinkEventsRepository
import com.zendevia.player.common.widget.link.domain.model.LinkEvent
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.sync.SyncEventType
import com.zendevia.player.pager.livestreamplayer.internal.sync.SyncInteractionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

internal class LinkEventsRepositoryLiveImpl(
  private val livestreamLinkDataSource: LivestreamLinkDataSource,
  private val syncTimerEngine: LivestreamSyncTimerEngine,
  private val scope: CoroutineScope
) : LinkEventsRepository {

  /**
   * Grows with every list emitted by linksFlow and is never cleared here, so events can refer to
   * any earlier link.
   */
  private val links = mutableSetOf<LivestreamLink>()

  /**
   * Each new link is wrapped in a single-item list so both sources emit lists.
   */
  private val linksFlow = merge(
    livestreamLinkDataSource.initialLinksFlow,
    livestreamLinkDataSource.newLinkFlow.map(::listOf)
  )

  /**
   * Being lazy, the launchIn below runs once, on the first observeEvents call; later calls share
   * the same flow without a second collector.
   */
  private val eventsFlow by lazy {
    // Highlight events are resolved against all links seen so far and queued on the sync timer
    linksFlow
      .combine(livestreamLinkDataSource.linkHighlightEventFlow) { links, event ->
        this.links += links
        // Combine emits on either side, so a new link re-converts and re-enqueues the latest
        // event: with links [A, B] and a highlight of B, a later link C queues that highlight
        // again. Nothing is emitted until both flows have emitted once.
        event.toLinkEvent(this.links.toList())
      }
      .filterNotNull()
      .onEach {
        // The event's elapsedTime becomes the sync timestamp, so the event is held until playback
        // reaches that point.
        syncTimerEngine.enqueueInteractionEvent(
          SyncInteractionEvent(
            timestamp = syncTimerEngine.createTimestamp(it.elapsedTime),
            eventType = SyncEventType.LINK,
            entity = it
          )
        )
      }
      .launchIn(scope)

    // Entities that are not LinkEvent are dropped by the safe casts rather than failing.
    syncTimerEngine.interactionEventsFlow
      .filter { it.eventType == SyncEventType.LINK }
      .mapNotNull { (it as? SyncInteractionEvent<*>)?.entity as? LinkEvent }
  }

  override suspend fun observeEvents(): Flow<LinkEvent> {
    return eventsFlow
  }

  /**
   * Returns null when the entity is not a LinkEntity or its id matches no known link.
   */
  private fun LivestreamEntity.toLink(links: List<LivestreamLink>): Interaction.Link? {
    return (this as? LinkEntity)?.let {
      links.find { link ->
        link.id == it.id
      }?.toLivestreamLink()
    }
  }

  private fun LivestreamLinkHighlightEvent.toLinkEvent(links: List<LivestreamLink>): LinkEvent? {
    // Unmatched event types give null, which filterNotNull removes.
    return when (this) {
      is SingleEvent.Highlighted -> this.toSingleHighlightEvent(links)
      is SingleEvent.UnHighlighted -> this.toSingleUnHighlightEvent(links)
      is MultiEvent.Highlighted -> this.toMultipleHighlightEvent(links)
      is ResetEvent -> this.toLinkResetEvent(links)
      else -> null
    }
  }

  private fun ResetEvent.toLinkResetEvent(links: List<LivestreamLink>): LinkEvent.Reset {
    return LinkEvent.Reset(
      highlightLinks = highlightedLinkEntity.mapNotNull {
        it.toLink(links)
      },
      elapsedTime = elapsedTime
    )
  }

  private fun MultiEvent.Highlighted.toMultipleHighlightEvent(
    links: List<LivestreamLink>
  ): LinkEvent.MultipleLink.Highlighted {
    return LinkEvent.MultipleLink.Highlighted(
      links = linkEntities.mapNotNull {
        it.toLink(links)
      },
      elapsedTime = elapsedTime
    )
  }

  private fun SingleEvent.Highlighted.toSingleHighlightEvent(
    links: List<LivestreamLink>
  ): LinkEvent.SingleLink.Highlighted? {
    // A single event whose link is not yet known is dropped entirely.
    val linkEntity = linkEntity.toLink(links) ?: return null
    return LinkEvent.SingleLink.Highlighted(
      link = linkEntity,
      elapsedTime = elapsedTime
    )
  }

  private fun SingleEvent.UnHighlighted.toSingleUnHighlightEvent(
    links: List<LivestreamLink>
  ): LinkEvent.SingleLink.UnHighlighted? {
    val linkEntity = linkEntity.toLink(links) ?: return null
    return LinkEvent.SingleLink.UnHighlighted(
      link = linkEntity,
      elapsedTime = elapsedTime
    )
  }

  /**
   * Only id, prompt and url are carried into the interaction model.
   */
  private fun LivestreamLink.toLivestreamLink(): Interaction.Link {
    return Interaction.Link(
      id = id,
      prompt = prompt,
      url = url
    )
  }
}
