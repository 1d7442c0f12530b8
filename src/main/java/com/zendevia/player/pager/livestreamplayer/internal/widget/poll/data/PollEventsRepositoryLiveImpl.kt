/*
 * Turns livestream poll data into timed poll events for the player. Initial and newly announced
 * polls are merged and added to a growing set. Each highlight event is paired with the latest
 * polls and mapped to a launch, end or reset event. That event is queued on the sync timer engine
 * under a timestamp made from its elapsed time. Observers get events only when the engine re-emits
 * them as POLL interactions. Options saved by pollInteract are read back while building each
 * event, so the user's choice shows as selected.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.data

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.poll.LivestreamPoll
import com.zendevia.channelconn.poll.LivestreamPollDataSource
import com.zendevia.channelconn.poll.LivestreamPollHighlightEvent
import com.zendevia.channelconn.poll.LivestreamPollInteractResult
import com.zendevia.channelconn.poll.LivestreamPollOption
import com.zendevia.channelconn.poll.LivestreamPollTally
import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.poll.data.datastore.PollInteractedDataStore
import com.zendevia.player.common.widget.poll.domain.PollEventsRepository
import com.zendevia.player.common.widget.poll.domain.SendPollInteractionResult
import com.zendevia.player.common.widget.poll.domain.model.PollEvent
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

internal class PollEventsRepositoryLiveImpl(
    private val livestreamPollDataSource: LivestreamPollDataSource,
    private val dataStore: PollInteractedDataStore,
    private val syncTimerEngine: LivestreamSyncTimerEngine,
    private val scope: CoroutineScope
) : PollEventsRepository {

    /**
     * Every poll seen so far, added to by each list from pollsFlow and never cleared here. Repeats
     * collapse only when LivestreamPoll instances are equal. toPoll takes the first poll whose id
     * matches.
     */
    private val polls = mutableSetOf<LivestreamPoll>()
    /**
     * Ids that have already been through toPollEndedEvent. A later UnHighlighted event for the
     * same id yields null and is filtered out, so each poll ends at most once per instance.
     */
    private val unHighlightedPollIds = mutableSetOf<String>()

    /**
     * Each single new poll is wrapped in a list, so both sources emit List<LivestreamPoll> and can
     * be merged.
     */
    private val pollsFlow = merge(
        livestreamPollDataSource.initialPollsFlow,
        livestreamPollDataSource.newPollFlow.map { listOf(it) }
    )

    /**
     * Lazy, so the collecting pipeline is launched in scope once, on the first observeEvents call,
     * and every later caller shares it.
     */
    private val eventsFlow by lazy {
        val pollHighLightEventFlow = livestreamPollDataSource.pollHighlightEventFlow
        // combine waits until both flows have emitted once, then runs again whenever either emits.
        // A poll arriving later re-evaluates the last highlight event, which can produce a fresh
        // Launched for a highlight that had no matching poll before.
        pollsFlow
            .combine(pollHighLightEventFlow) { polls, pollHighlightEvent ->
                this@PollEventsRepositoryLiveImpl.polls += polls
                this@PollEventsRepositoryLiveImpl.toPollEvent(
                    pollHighlightEvent,
                    this@PollEventsRepositoryLiveImpl.polls.toList()
                )
            }
            .filterNotNull()
            .onEach {
                // Events are not handed to observers directly. The engine holds them and releases
                // them through interactionEventsFlow, keyed by the timestamp built from
                // elapsedTime.
                syncTimerEngine.enqueueInteractionEvent(
                    SyncInteractionEvent(
                        syncTimerEngine.createTimestamp(it.elapsedTime),
                        SyncEventType.POLL,
                        it
                    )
                )
            }
            .launchIn(scope)

        // The flow returned to observers keeps only POLL-type events whose entity is a PollEvent.
        // Everything else is dropped.
        syncTimerEngine.interactionEventsFlow
            .filter { it.eventType == SyncEventType.POLL }
            .mapNotNull { (it as? SyncInteractionEvent<*>)?.entity as? PollEvent }
    }

    override suspend fun pollInteract(id: String, selectedOption: String): SendPollInteractionResult {
        // The selection is stored only when the network call succeeds.
        // Later events will then mark that option as selected.
        return when (val result = livestreamPollDataSource.pollInteract(id, selectedOption)) {
            // The option is saved only on success, so failed attempts never mark an option as
            // selected.
            LivestreamPollInteractResult.Success -> SendPollInteractionResult.Success
                .also { dataStore.storePollSelectedOption(id, selectedOption) }
            LivestreamPollInteractResult.Failure.TimeOut -> SendPollInteractionResult.Failed("Time out")
            LivestreamPollInteractResult.Failure.NoConnection -> SendPollInteractionResult.Failed("No connection")
            is LivestreamPollInteractResult.Failure.UnknownError ->
                SendPollInteractionResult.Failed(result.cause)
        }
    }

    override suspend fun observeEvents(): Flow<PollEvent> = eventsFlow

    private fun toLivestreamPoll(
        livestreamPoll: LivestreamPoll,
        highlightTally: LivestreamPollTally?,
        pollSelectedOption: String?
    ): Interaction.Poll {
        return Interaction.Poll(
            id = livestreamPoll.id,
            prompt = livestreamPoll.prompt,
            options = livestreamPoll.options.map { option ->
                val tally = highlightTally?.optionTally?.get(option.text) ?: livestreamPoll.tally.optionTally[option.text] ?: 0
                toLivestreamPollOption(
                    livestreamPollOption = option,
                    tally = tally,
                    isSelected = pollSelectedOption == option.text
                )
            },
            total = highlightTally?.total ?: livestreamPoll.tally.total
        )
    }

    private fun toLivestreamPollOption(
        livestreamPollOption: LivestreamPollOption,
        tally: Int,
        isSelected: Boolean
    ): Interaction.Poll.PollOption {
        return Interaction.Poll.PollOption(
            text = livestreamPollOption.text,
            isSelected = isSelected,
            tally = tally
        )
    }

    private fun toPoll(
        entity: LivestreamEntity,
        polls: List<LivestreamPoll>,
        pollSelectedOption: String?
    ): Interaction.Poll? {
        // Returns null if the entity is not a poll entity, or if no poll with its id has arrived
        // yet.
        val pollEntity: LivestreamEntity.PollEntity = entity as? LivestreamEntity.PollEntity ?: return null
        val livestreamPoll = polls.firstOrNull { poll -> poll.id == pollEntity.id } ?: return null
        return toLivestreamPoll(
            livestreamPoll = livestreamPoll,
            highlightTally = pollEntity.tally,
            pollSelectedOption = pollSelectedOption
        )
    }

    private fun toPollEndedEvent(
        event: LivestreamPollHighlightEvent.SingleEvent.UnHighlighted,
        polls: List<LivestreamPoll>
    ): PollEvent.Poll.Ended? {
        val pollEntityId = event.pollEntity.id
        if (unHighlightedPollIds.contains(pollEntityId)) {
            return null
        }
        unHighlightedPollIds += pollEntityId
        val pollSelectedOption = dataStore.getPollSelectedOption(pollEntityId)
        val poll = toPoll(event.pollEntity, polls, pollSelectedOption) ?: return null
        return PollEvent.Poll.Ended(poll, event.elapsedTime)
    }

    private fun toPollEvent(
        event: LivestreamPollHighlightEvent,
        polls: List<LivestreamPoll>
    ): PollEvent? {
        // Any other highlight event type maps to null, which filterNotNull removes.
        return when (event) {
            is LivestreamPollHighlightEvent.SingleEvent.Highlighted ->
                toPollLaunchedEvent(event, polls)
            is LivestreamPollHighlightEvent.SingleEvent.UnHighlighted -> {
                toPollEndedEvent(event, polls)
            }
            is LivestreamPollHighlightEvent.ResetEvent ->
                toPollResetEvent(event, polls)
            else -> null
        }
    }

    private fun toPollLaunchedEvent(
        event: LivestreamPollHighlightEvent.SingleEvent.Highlighted,
        polls: List<LivestreamPoll>
    ): PollEvent {
        val pollId = event.pollEntity.id
        val pollSelectedOption = dataStore.getPollSelectedOption(pollId)
        // An unresolvable highlighted poll gives a Reset with no launched poll, not null, so
        // observers still get an event at that time.
        val poll: Interaction.Poll = toPoll(event.pollEntity, polls, pollSelectedOption) ?:
        return PollEvent.Reset(launchedPoll = null, elapsedTime = event.elapsedTime)
        return PollEvent.Poll.Launched(poll, event.elapsedTime)
    }

    private fun toPollResetEvent(
        event: LivestreamPollHighlightEvent.ResetEvent,
        polls: List<LivestreamPoll>
    ): PollEvent.Reset {
        // The Reset carries a Launched event for the highlighted poll when one exists and
        // resolves. Otherwise launchedPoll is null.
        return PollEvent.Reset(
            launchedPoll = event.highlightedPollEntity?.let { entity ->
                val pollId = entity.id
                val pollSelectedOption = dataStore.getPollSelectedOption(pollId)
                toPoll(entity, polls, pollSelectedOption)
                    ?.run { PollEvent.Poll.Launched(this, event.elapsedTime) }
            },
            elapsedTime = event.elapsedTime
        )
    }
}
