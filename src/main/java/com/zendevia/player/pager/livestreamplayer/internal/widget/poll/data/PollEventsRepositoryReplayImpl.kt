/*
 * Turns replayed livestream actions into poll events for a replay, where voting is not allowed.
 * observeEvents first fetches the livestream detail on the IO dispatcher and caches its polls,
 * each marked with its stored selected option. It then maps the replay actions flow through
 * toPollEvent. Highlight and unhighlight actions are matched to cached polls by entity id, and
 * actions for unknown ids or of other kinds produce nothing. The cached polls list is the shared
 * state, so it must be loaded before any action is mapped.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.data

import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.poll.data.datastore.PollInteractedDataStore
import com.zendevia.player.common.widget.poll.domain.PollEventsRepository
import com.zendevia.player.common.widget.poll.domain.SendPollInteractionResult
import com.zendevia.player.common.widget.poll.domain.model.PollEvent
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetailResult
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

internal open class PollEventsRepositoryReplayImpl(
    private val streamableId: String,
    private val livestreamDetailsRepository: LivestreamDetailsRepository,
    private val pollInteractedDataStore: PollInteractedDataStore,
    private val replayActionsRepository: LivestreamReplayActionsRepository,
    private val logger: LivestreamLogger
) : PollEventsRepository {

    /**
     * Replaced as a whole by each successful load and read by every mapping; it stays empty until
     * a load succeeds.
     */
    internal var polls = emptyList<Interaction.Poll>()

    /**
     * On failure the error is only logged and polls keeps its previous value, which is empty on
     * the first load, so later actions map to nothing.
     */
    private suspend fun loadPolls() = withContext(Dispatchers.IO) {
        when (val getLivestreamDetailResult = livestreamDetailsRepository.getLivestreamDetail()) {
            is LivestreamDetailResult.Failed -> {
                logger.e(
                    message = "Error fetching livestream detail",
                    throwable = getLivestreamDetailResult.throwable
                )
            }
            is LivestreamDetailResult.Success -> {
                polls = getLivestreamDetailResult.livestreamDetail.interactions
                    .filterIsInstance<Interaction.Poll>()
                    .map { poll ->
                        val selectedOptionText = pollInteractedDataStore
                            .getPollSelectedOption(poll.id)
                        if (selectedOptionText != null) {
                            poll.copyWithSelectedOption(selectedOptionText)
                        } else {
                            poll
                        }
                    }
            }
        }
    }

    /**
     * Only the option whose text equals the stored text gets isSelected true and every other
     * option is set false; for example, stored "B" over options A, B, C marks just B.
     */
    private fun Interaction.Poll.copyWithSelectedOption(
        selectedOptionText: String
    ) = this.copy(
        options = this.options.map { option ->
            option.copy(
                isSelected = option.text == selectedOptionText
            )
        }
    )

    override suspend fun observeEvents(): Flow<PollEvent> {
        // Runs before the flow is built so that lookups in mapToPollEvent see the loaded polls;
        // each call reloads them.
        loadPolls()
        return replayActionsRepository.actionsFlow.mapNotNull {
            it.toPollEvent()
        }
    }

    override suspend fun pollInteract(
        id: String,
        selectedOption: String
    ): SendPollInteractionResult {
        // Any interaction attempt on a replay fails instead of returning a result.
        throw IllegalStateException(
            "Cannot interact with poll on replay!"
        )
    }

    internal open fun ReplayEvent<LivestreamReplayAction>.toPollEvent():
        PollEvent? =
        when (this) {
            is ReplayEvent.NewEvent -> {
                this.data.mapToPollEvent()
            }
            is ReplayEvent.ResetEvent -> {
                // A reset rebuilds the state from earlier actions, and if they yield no Ended
                // event the poll is cleared.
                toLaunchedPollEvent(
                    previousEvents = this.previousData
                ) ?: PollEvent.Reset(launchedPoll = null)
            }
        }

    /**
     * Only the first previous action that maps to an event counts, and only if it is Ended. So
     * [Unhighlight p1, Highlight p1] gives null because Reset comes first, while [Highlight p1,
     * Unhighlight p1] gives Ended(p1).
     */
    private fun toLaunchedPollEvent(
        previousEvents: List<LivestreamReplayAction>
    ): PollEvent.Poll.Ended? =
        previousEvents.mapNotNull { it.mapToPollEvent() }
            .firstOrNull() as? PollEvent.Poll.Ended

    internal open fun LivestreamReplayAction.mapToPollEvent(): PollEvent? =
        when (this) {
            is LivestreamReplayAction.HighlightEntity -> {
                // Highlighting a cached poll emits it as Ended; an unknown id yields null, which
                // mapNotNull drops.
                polls.find { it.id == this.entity.id }?.let { poll ->
                    PollEvent.Poll.Ended(poll)
                }
            }
            is LivestreamReplayAction.UnhighlightEntity -> {
                // Unhighlighting a cached poll clears it; unhighlighting an unknown id emits
                // nothing rather than a reset.
                polls.find { it.id == this.entity.id }?.let {
                    PollEvent.Reset(launchedPoll = null)
                }
            }
            else -> null
        }
}
