/*
 * Turns livestream giveaway lists and highlight events into GiveawayEvent values, sends them
 * through the sync timer engine, and submits giveaway answers. Giveaway lists are combined with
 * each highlight event. Every combined emission adds its list to a shared set, then maps the event
 * using that set and the answered and isGiveawayWined flags held in the data store. Mapped events
 * are queued on the timer engine, and observers receive the GIVEAWAY events the engine emits back.
 * The first observeEvents call starts this pipeline in the given scope, and later calls share it.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.data

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.giveaway.LivestreamGiveaway
import com.zendevia.channelconn.giveaway.LivestreamGiveawayDataSource
import com.zendevia.channelconn.giveaway.LivestreamGiveawayHighlightEvent
import com.zendevia.channelconn.giveaway.LivestreamGiveawayHighlightEvent.ResetEvent
import com.zendevia.channelconn.giveaway.LivestreamGiveawayHighlightEvent.SingleEvent.Highlighted
import com.zendevia.channelconn.giveaway.LivestreamGiveawayHighlightEvent.SingleEvent.Launched
import com.zendevia.channelconn.giveaway.LivestreamGiveawayHighlightEvent.SingleEvent.UnHighlighted
import com.zendevia.channelconn.giveaway.LivestreamGiveawayInteractResult
import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.giveaway.data.datastore.GiveawayAnsweredDataStore
import com.zendevia.player.common.widget.giveaway.domain.GiveawayEventsRepository
import com.zendevia.player.common.widget.giveaway.domain.SendGiveawayAnswerResult
import com.zendevia.player.common.widget.giveaway.domain.model.GiveawayEvent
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

internal class GiveawayEventsRepositoryLiveImpl(
    private val livestreamGiveawayDataSource: LivestreamGiveawayDataSource,
    private val dataStore: GiveawayAnsweredDataStore,
    internal val syncTimerEngine: LivestreamSyncTimerEngine,
    private val scope: CoroutineScope,
) : GiveawayEventsRepository {

    companion object {
        /**
         * Builds the Interaction.Giveaway from the stored giveaway, but the winners list comes
         * from the caller, which passes the event entity's list; it may be null.
         */
        private fun LivestreamGiveaway.toLivestreamGiveaway(winners: List<String>?) =
            Interaction.Giveaway(
                id,
                prompt,
                giveawayCelebrationEmoji,
                winners,
                termsAndConditions,
                winnersCount
            )
    }

    /**
     * The initial flow emits whole lists, and each new giveaway is wrapped in a one-element list,
     * so the combine lambda always receives a list.
     */
    private val giveawaysFlow = merge(
        livestreamGiveawayDataSource.initialGiveawaysFlow,
        livestreamGiveawayDataSource.newGiveawayFlow.map { listOf(it) },
    )

    /**
     * Grows with every combined emission and is never cleared here. Lookups by id take the first
     * match in the set's iteration order.
     */
    internal val giveaways = mutableSetOf<LivestreamGiveaway>()

    /**
     * Lazy, so launchIn runs only once, on the first observeEvents call. The launched collection
     * lives as long as the scope.
     */
    private val eventsFlow by lazy {
        giveawaysFlow.combine(
            livestreamGiveawayDataSource.giveawayHighlightEventFlow,
        ) { giveaways: List<LivestreamGiveaway>, event ->
            this.giveaways.addAll(giveaways)
            // combine waits until both flows have emitted, then reruns on either side. A new
            // giveaway arriving later therefore maps the latest highlight event again and queues
            // it a second time.
            toGiveawayEvent(event, this.giveaways.toList())
        }.filterNotNull()
            .onEach { event ->
                syncTimerEngine.enqueueInteractionEvent(
                    SyncInteractionEvent(
                        timestamp = syncTimerEngine.createTimestamp(event.elapsedTime),
                        eventType = SyncEventType.GIVEAWAY,
                        entity = event
                    )
                )
            }
            .launchIn(scope)

        // Only this filtered engine flow is the lazy value. Events reach observers after passing
        // through the timer engine, not directly from the combine above.
        syncTimerEngine.interactionEventsFlow
            .filter { it.eventType == SyncEventType.GIVEAWAY }
            .mapNotNull { (it as? SyncInteractionEvent<*>)?.entity as? GiveawayEvent }
    }

    override suspend fun observeEvents(): Flow<GiveawayEvent> {
        return eventsFlow
    }

    override suspend fun sendGiveawayAnswer(
        id: String,
        email: String,
        name: String
    ): SendGiveawayAnswerResult {
        // always save, even if the request fails
        dataStore.storeGiveawayAnswered(id)
        val result = livestreamGiveawayDataSource.giveawayInteract(id, email, name)
        // An UnknownError whose cause is exactly "Already responded" becomes AlreadyAnswered. Any
        // other cause text is passed through as the failure message.
        return when (result) {
            is LivestreamGiveawayInteractResult.Success -> SendGiveawayAnswerResult.Success
            is LivestreamGiveawayInteractResult.Failure -> when (result) {
                is LivestreamGiveawayInteractResult.Failure.TimeOut -> SendGiveawayAnswerResult.Failed(
                    "Time out"
                )
                is LivestreamGiveawayInteractResult.Failure.NoConnection -> SendGiveawayAnswerResult.Failed(
                    "No connection"
                )
                is LivestreamGiveawayInteractResult.Failure.UnknownError -> when (result.cause) {
                    "Already responded" -> SendGiveawayAnswerResult.AlreadyAnswered
                    else -> SendGiveawayAnswerResult.Failed(result.cause)
                }
            }
        }
    }

    /**
     * Returns null when the entity is not a GiveawayEntity or its id is not in the known list yet,
     * for example before the initial list has included it.
     */
    private fun toGiveaway(entity: LivestreamEntity, giveaways: List<LivestreamGiveaway>): Interaction.Giveaway? {
        if (entity !is LivestreamEntity.GiveawayEntity) return null
        val giveaway = giveaways.find { it.id == entity.id } ?: return null
        return giveaway.toLivestreamGiveaway(
            winners = entity.winners
        )
    }

    /**
     * Event kinds not listed here yield null, which filterNotNull drops.
     */
    internal fun toGiveawayEvent(event: LivestreamGiveawayHighlightEvent, giveaways: List<LivestreamGiveaway>): GiveawayEvent? {
        return when (event) {
            is Highlighted -> toGiveawayPinnedEvent(event, giveaways)
            is UnHighlighted -> toGiveawayUnPinnedEvent(event, giveaways)
            is Launched -> toGiveawayLaunchEvent(event, giveaways)
            is ResetEvent -> toGiveawayResetEvent(event, giveaways)
            else -> null
        }
    }

    private fun toGiveawayLaunchEvent(event: Launched, giveaways: List<LivestreamGiveaway>): GiveawayEvent {
        // An unknown giveaway turns a launch into a Reset with no giveaway attached.
        val giveaway = toGiveaway(event.giveawayEntity, giveaways) ?: return GiveawayEvent.Reset(
            null,
            event.elapsedTime
        )
        // Answered is checked first, so a giveaway that is both answered and flagged by
        // isGiveawayWined is shown as Answered rather than reset.
        return if (dataStore.isGiveawayAnswered(giveaway.id)) {
            GiveawayEvent.Giveaway.Answered(giveaway, event.elapsedTime)
        } else if (dataStore.isGiveawayWined(giveaway.id)) {
            GiveawayEvent.Reset(null, event.elapsedTime)
        } else {
            GiveawayEvent.Giveaway.Launched(giveaway, event.elapsedTime)
        }
    }

    private fun toGiveawayPinnedEvent(
        event: Highlighted,
        giveaways: List<LivestreamGiveaway>,
    ): GiveawayEvent {
        val giveaway = toGiveaway(event.giveawayEntity, giveaways) ?: return GiveawayEvent.Reset(
            null,
            event.elapsedTime
        )
        // A giveaway flagged earlier by an UnHighlighted event is reset instead of pinned again.
        return if (dataStore.isGiveawayWined(giveaway.id)) {
            GiveawayEvent.Reset(null, event.elapsedTime)
        } else {
            GiveawayEvent.Giveaway.Pinned(
                giveaway,
                event.elapsedTime
            )
        }
    }

    private fun toGiveawayResetEvent(event: ResetEvent, giveaways: List<LivestreamGiveaway>): GiveawayEvent? {
        // A reset without a highlighted entity, or with an unknown giveaway, yields null and is
        // dropped.
        val giveaway = toGiveaway(
            event.highlightedGiveawayEntity ?: return null,
            giveaways,
        ) ?: return null
        // With no winners list and a stored answer, Answered is returned directly instead of being
        // wrapped in a Reset.
        if (giveaway.winners == null) {
            if (dataStore.isGiveawayAnswered(giveaway.id)) {
                return GiveawayEvent.Giveaway.Answered(giveaway, event.elapsedTime)
            }
        }
        // Otherwise the Reset carries Launched when winners is null and Pinned when a winners list
        // is present. Both use the reset's elapsed time.
        return GiveawayEvent.Reset(
            if (giveaway.winners == null) {
                GiveawayEvent.Giveaway.Launched(giveaway, event.elapsedTime)
            } else {
                GiveawayEvent.Giveaway.Pinned(giveaway, event.elapsedTime)
            },
            event.elapsedTime
        )
    }

    private fun toGiveawayUnPinnedEvent(
        event: UnHighlighted,
        giveaways: List<LivestreamGiveaway>,
    ): GiveawayEvent.Giveaway.UnPinned? {
        // The flag is stored before the lookup, so even an id not yet in the known list is
        // flagged. Later Launched or Highlighted events for that id then map to Reset.
        dataStore.storeGiveawayWined(event.giveawayEntity.id)
        return GiveawayEvent.Giveaway.UnPinned(
            toGiveaway(event.giveawayEntity, giveaways) ?: return null,
            event.elapsedTime
        )
    }
}
