/*
 * Handles giveaway events for restreamed livestreams by reusing all of the replay mapping and
 * loading logic unchanged. It overrides only how reset events are turned into giveaway events.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.data

import com.zendevia.player.common.widget.giveaway.domain.model.GiveawayEvent
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository

internal open class GiveawayEventsRepositoryRestreamImpl(
    streamableId: String,
    livestreamDetailsRepository: LivestreamDetailsRepository,
    replayActionsRepository: LivestreamReplayActionsRepository,
    logger: LivestreamLogger
) : GiveawayEventsRepositoryReplayImpl(
    streamableId = streamableId,
    livestreamDetailsRepository = livestreamDetailsRepository,
    replayActionsRepository = replayActionsRepository,
    logger = logger,
) {

    /**
     * Unlike the replay version, a reset with no pinned giveaway in previousData yields null.
     * mapNotNull in observeEvents then drops it, so no Reset is emitted and the current giveaway
     * stays shown.
     */
    override fun ReplayEvent<LivestreamReplayAction>.toGiveawayEvent(): GiveawayEvent? = when (val replayEvent = this) {
        is ReplayEvent.NewEvent -> replayEvent.data.mapToGiveawayEvent()
        is ReplayEvent.ResetEvent -> replayEvent.previousData.toLaunchedGiveawayEvent()
    }
}
