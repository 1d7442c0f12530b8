/*
 * Turns restream replay actions into trivia giveaway events. It reuses the replay repository's
 * plumbing and its giveaways list, and overrides the three mapping functions. Highlighting a known
 * giveaway clears the selection on every one of its questions, then picks a state from the entity
 * type; the answered store decides between Answered and Launched. Unhighlighting a known giveaway
 * yields a reset. A reset replay event rebuilds the state from the last earlier action that maps
 * to an event.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.data

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.player.common.widget.triviagiveaway.data.datastore.TriviaGiveawayAnsweredDataStore
import com.zendevia.player.common.widget.triviagiveaway.domain.model.TriviaGiveawayEvent
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository

internal class TriviaGiveawayEventsRepositoryRestreamImpl(
    val streamableId: String,
    val livestreamDetailsRepository: LivestreamDetailsRepository,
    val replayActionsRepository: LivestreamReplayActionsRepository,
    val logger: LivestreamLogger,
    private val dataStore: TriviaGiveawayAnsweredDataStore,
) : TriviaGiveawayEventsRepositoryReplayImpl(
    streamableId,
    livestreamDetailsRepository,
    replayActionsRepository,
    logger,
) {

    override fun LivestreamReplayAction.mapToGiveawayEvent(): TriviaGiveawayEvent? {
        return when (this) {
            is LivestreamReplayAction.HighlightEntity -> {
                // Only an entity whose id matches a giveaway already in giveaways produces an
                // event; an unknown id ends in null.
                val giveaway = giveaways.find { it.id == entity.id }
                if (giveaway != null) {
                    // Selections are cleared on the shared giveaway objects themselves, so each
                    // highlight shows the questions with no chosen option, whatever was picked
                    // before.
                    giveaway.questions.forEach {
                        it.selectedIndex = -1
                    }

                    when (entity) {
                        is LivestreamEntity.TriviaGiveawayQuestionEntity -> {
                            // The persisted answered flag decides the state, not the current
                            // selection, so a giveaway answered earlier comes back as Answered.
                            if (dataStore.isGiveawayAnswered(giveaway.id)) {
                                TriviaGiveawayEvent.TriviaGiveaway.Answered(giveaway)
                            } else {
                                TriviaGiveawayEvent.TriviaGiveaway.Launched(giveaway)
                            }
                        }
                        is LivestreamEntity.TriviaGiveawayRevealAnswerEntity -> {
                            TriviaGiveawayEvent.TriviaGiveaway.RevealAnswered(giveaway)
                        }
                        is LivestreamEntity.TriviaGiveawayEntity -> {
                            TriviaGiveawayEvent.TriviaGiveaway.Wined(giveaway)
                        }
                        else -> null
                    }
                } else {
                    null
                }
            }
            is LivestreamReplayAction.UnhighlightEntity -> {
                val giveaway = giveaways.find { it.id == entity.id }
                if (giveaway != null) {
                    // Every unhighlight of a known giveaway gives the same reset, whatever kind of
                    // entity was highlighted.
                    TriviaGiveawayEvent.Reset(null)
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * A new event maps its single action, while a reset replays the earlier actions to recover the
     * state at that point.
     */
    override fun ReplayEvent<out LivestreamReplayAction>.toGiveawayEvent(): TriviaGiveawayEvent? {
        return when (this) {
            is ReplayEvent.NewEvent -> data.mapToGiveawayEvent()
            is ReplayEvent.ResetEvent -> previousData.toLaunchedGiveawayEvent()
        }
    }

    override fun List<LivestreamReplayAction>.toLaunchedGiveawayEvent(): TriviaGiveawayEvent.TriviaGiveaway? {
        // Every earlier action is mapped and only the last non-null result counts. For example, a
        // question highlight then a reveal highlight gives RevealAnswered, while a trailing
        // unhighlight makes the last event a Reset.
        val launchedAction = this
            .mapNotNull {
                it.mapToGiveawayEvent()
            }.lastOrNull()

        // A trailing Reset, or no mapped event at all, yields null; only the four giveaway states
        // are passed back.
        return when (launchedAction) {
            is TriviaGiveawayEvent.TriviaGiveaway.Launched,
            is TriviaGiveawayEvent.TriviaGiveaway.Answered,
            is TriviaGiveawayEvent.TriviaGiveaway.RevealAnswered,
            is TriviaGiveawayEvent.TriviaGiveaway.Wined,
            -> {
                launchedAction as TriviaGiveawayEvent.TriviaGiveaway
            }
            else -> {
                null
            }
        }
    }
}
