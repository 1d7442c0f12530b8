/*
 * Turns the replay action stream of a recorded livestream into giveaway events for the giveaway
 * widget. observeEvents first loads the stream's giveaway interactions into the giveaways list,
 * then maps each replay event against that list. Because of this, the list must be loaded before
 * any mapping happens. Highlight and unhighlight actions become pinned and reset events. Reset
 * events rebuild the pinned state from earlier actions. Answers cannot be sent here.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.data

import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.giveaway.domain.GiveawayEventsRepository
import com.zendevia.player.common.widget.giveaway.domain.SendGiveawayAnswerResult
import com.zendevia.player.common.widget.giveaway.domain.model.GiveawayEvent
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

internal open class GiveawayEventsRepositoryReplayImpl(
    private val streamableId: String,
    private val livestreamDetailsRepository: LivestreamDetailsRepository,
    private val replayActionsRepository: LivestreamReplayActionsRepository,
    private val logger: LivestreamLogger,
) : GiveawayEventsRepository {

    /**
     * Empty until a load succeeds; a failed load leaves it unchanged, so lookups simply find
     * nothing and actions map to null.
     */
    private var giveaways = listOf<Interaction.Giveaway>()

    private suspend fun loadGiveaways() {
        withContext(Dispatchers.IO) {
            when (val result = livestreamDetailsRepository.getLivestreamDetail()) {
                is LivestreamDetailResult.Failed ->
                    logger.e("Error fetching livestream detail", throwable = result.throwable)

                is LivestreamDetailResult.Success ->
                    giveaways = result.livestreamDetail.interactions.filterIsInstance<Interaction.Giveaway>()
            }
        }
    }

    override suspend fun observeEvents(): Flow<GiveawayEvent> {
        // Loaded before the flow is returned so mapping can match action entity ids; mapNotNull
        // drops actions that match no known giveaway.
        loadGiveaways()
        return replayActionsRepository.actionsFlow
            .mapNotNull { it.toGiveawayEvent() }
    }

    override suspend fun sendGiveawayAnswer(
        id: String,
        email: String,
        name: String
    ): SendGiveawayAnswerResult {
        // Always throws IllegalStateException; replays offer no answer path.
        error("Cannot interact with giveaway on replay!")
    }

    /**
     * Matches by entity id: a HighlightEntity for a known giveaway gives Pinned with a copy of it,
     * an UnhighlightEntity for a known giveaway gives Reset(null), and unknown ids or other action
     * types give null.
     */
    internal fun LivestreamReplayAction.mapToGiveawayEvent(): GiveawayEvent? = when (val action = this) {
        is LivestreamReplayAction.HighlightEntity -> {
            giveaways
                .find { it.id == action.entity.id }
                ?.let { GiveawayEvent.Giveaway.Pinned(it.copy()) }
        }

        is LivestreamReplayAction.UnhighlightEntity -> {
            giveaways
                .find { it.id == action.entity.id }
                ?.let { GiveawayEvent.Reset(null) }
        }
        else -> null
    }

    /**
     * On a reset, the first pinned giveaway among previousData is restored; if there is none,
     * Reset(null) clears whatever is shown.
     */
    internal open fun ReplayEvent<LivestreamReplayAction>.toGiveawayEvent(): GiveawayEvent? =
        when (val replayEvent = this) {
            is ReplayEvent.NewEvent -> replayEvent.data.mapToGiveawayEvent()
            is ReplayEvent.ResetEvent ->
                replayEvent.previousData.toLaunchedGiveawayEvent() ?: GiveawayEvent.Reset(null)
        }

    /**
     * Only the first mapped event counts: for [Unhighlight g1, Highlight g1] it is a Reset, so the
     * cast gives null even though a Highlight follows.
     */
    internal fun List<LivestreamReplayAction>.toLaunchedGiveawayEvent(): GiveawayEvent.Giveaway.Pinned? {
        return mapNotNull { it.mapToGiveawayEvent() }.firstOrNull() as? GiveawayEvent.Giveaway.Pinned
    }
}
