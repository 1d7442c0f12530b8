/*
 * Turns a livestream replay's action stream into trivia giveaway events. observeEvents first loads
 * the stream's trivia giveaways into the shared giveaways list, then maps each replay event and
 * drops the ones that yield null. The mapping only recognises entities whose id is in that list,
 * so the load must finish before events are mapped. If the detail fetch fails, the list stays
 * empty, and only reset events still emit anything (a bare Reset). Sending answers is rejected
 * outright.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.data

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.triviagiveaway.domain.SendTriviaGiveawayAnswerResult
import com.zendevia.player.common.widget.triviagiveaway.domain.TriviaGiveawayEventsRepository
import com.zendevia.player.common.widget.triviagiveaway.domain.model.TriviaGiveawayEvent
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetailResult
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

internal open class TriviaGiveawayEventsRepositoryReplayImpl(
    private val streamableId: String,
    private val livestreamDetailsRepository: LivestreamDetailsRepository,
    private val replayActionsRepository: LivestreamReplayActionsRepository,
    private val logger: LivestreamLogger,
) : TriviaGiveawayEventsRepository {

    /**
     * Lookup table for matching replay entities by id; empty until a successful load, and replaced
     * wholesale on each load.
     */
    internal var giveaways: List<Interaction.TriviaGiveaway> = emptyList()

    @Suppress("LongMethod")
    override suspend fun observeEvents(): Flow<TriviaGiveawayEvent> {
        // Runs before the flow is built, so the id lookups made during mapping see the loaded
        // giveaways.
        loadGiveaways()

        return replayActionsRepository.actionsFlow
            .mapNotNull { event ->
                event.toGiveawayEvent()
            }
    }

    /**
     * Always throws IllegalStateException through error, so callers in replay mode must not invoke
     * it.
     */
    override suspend fun sendTriviaGiveawayAnswer(
        id: String,
        answers: List<TriviaGiveawayEventsRepository.SendAnswer>,
        email: String,
        name: String,
    ): SendTriviaGiveawayAnswerResult {
        // Interaction is not supported on replay.
        error("Cannot interact with trivia giveaway on replay!")
    }

    private suspend fun loadGiveaways() {
        when (val livestreamDetailResult = livestreamDetailsRepository.getLivestreamDetail()) {
            is LivestreamDetailResult.Failed -> {
                // Only logs; giveaways keeps its previous value, which is empty on the first call,
                // and observeEvents carries on returning the flow.
                logger.e("Error fetching livestream detail", throwable = livestreamDetailResult.throwable)
            }

            is LivestreamDetailResult.Success -> {
                // Interactions of any other kind are discarded, so entities tied to them never
                // match in the mapping below.
                giveaways = livestreamDetailResult.livestreamDetail
                    .interactions
                    .filterIsInstance<Interaction.TriviaGiveaway>()
            }
        }
    }

    /**
     * A new event maps its own action; a reset event restores the last launched giveaway
     * from the previous actions, or falls back to a reset when there is none.
     */
    internal open fun ReplayEvent<out LivestreamReplayAction>.toGiveawayEvent(): TriviaGiveawayEvent? {
        return when (this) {
            is ReplayEvent.NewEvent -> {
                this.data.mapToGiveawayEvent()
            }

            is ReplayEvent.ResetEvent -> {
                this.previousData.toLaunchedGiveawayEvent()
                    ?: TriviaGiveawayEvent.Reset(null)
            }
        }
    }

    internal open fun LivestreamReplayAction.mapToGiveawayEvent(): TriviaGiveawayEvent? {
        return when (this) {
            is LivestreamReplayAction.HighlightEntity -> {
                // Returns null from the whole function when the highlighted entity's id is not a
                // loaded giveaway, before its type is even checked.
                val originalGiveaway = giveaways
                    .firstOrNull { it.id == this.entity.id }
                    ?: return null

                when (val chatEntity = this.entity) {
                    is LivestreamEntity.TriviaGiveawayRevealAnswerEntity -> {
                        TriviaGiveawayEvent.TriviaGiveaway.RevealAnswered(
                            giveaway = originalGiveaway,
                        )
                    }

                    is LivestreamEntity.TriviaGiveawayEntity -> {
                        // Takes the new winners and clears the ninth property, keeping the rest.
                        val newWinnersGiveaway = originalGiveaway.copy(
                            originalGiveaway.component1(),
                            originalGiveaway.component2(),
                            originalGiveaway.component3(),
                            chatEntity.winners,
                            originalGiveaway.component5(),
                            originalGiveaway.component6(),
                            originalGiveaway.component7(),
                            originalGiveaway.component8(),
                            false,
                            originalGiveaway.component10(),
                            originalGiveaway.component11(),
                        )
                        // The event carries a modified copy while the loaded list stays untouched,
                        // so each later highlight starts again from the loaded data.
                        TriviaGiveawayEvent.TriviaGiveaway.Wined(
                            giveaway = newWinnersGiveaway,
                        )
                    }

                    else -> {
                        null
                    }
                }
            }

            is LivestreamReplayAction.UnhighlightEntity -> {
                // Any unhighlight of a known giveaway resets, whatever kind of entity it was.
                if (giveaways.firstOrNull { it.id == this.entity.id } != null) {
                    TriviaGiveawayEvent.Reset(null)
                } else {
                    null
                }
            }

            else -> {
                null
            }
        }
    }

    /**
     * Runs the whole action history through the same mapping and keeps only the outcome of the
     * last giveaway-related action. For example, [highlight of giveaway A's winners entity,
     * unhighlight of A] maps to [Wined, Reset], so the last event is Reset and the result is null.
     * With only [highlight of A's reveal entity], it returns RevealAnswered for A.
     */
    internal open fun List<LivestreamReplayAction>.toLaunchedGiveawayEvent(): TriviaGiveawayEvent.TriviaGiveaway? {
        val launchEvents = this
            .mapNotNull { previousAction -> previousAction.mapToGiveawayEvent() }

        // A Reset as the last event means the giveaway was already hidden, so nothing is restored,
        // and an empty list gives null as well.
        return when (val lastEvent = launchEvents.lastOrNull()) {
            is TriviaGiveawayEvent.TriviaGiveaway.RevealAnswered,
            is TriviaGiveawayEvent.TriviaGiveaway.Wined,
            -> lastEvent as TriviaGiveawayEvent.TriviaGiveaway

            else -> {
                null
            }
        }
    }
}
