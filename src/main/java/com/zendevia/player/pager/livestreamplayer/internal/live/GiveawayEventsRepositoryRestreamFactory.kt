/*
 * Chooses the giveaway events repository for restreamed playback, or none at all. When isRestream
 * is true, invoke builds a GiveawayEventsRepositoryRestreamImpl from the feed element id, the
 * details and replay actions repositories and a logger. When it is false the result is null, so
 * callers of this factory must handle a missing repository.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.giveaway.domain.GiveawayEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.data.GiveawayEventsRepositoryRestreamImpl


internal class GiveawayEventsRepositoryRestreamFactory(
    private val isRestream: Boolean,
    private val module: DiModule
) : Function1<ParametersHolder, GiveawayEventsRepository?> {

    override fun invoke(params: ParametersHolder): GiveawayEventsRepository? {
        return if (isRestream) {
            // The feed element id comes from the module as a String bound under the feedElementId
            // qualifier, and it is read only on the restream branch.
            val replayFeedElementId = module.provide(createKey("feedElementId", String::class.java), ParametersHolder())
            GiveawayEventsRepositoryRestreamImpl(
                replayFeedElementId,
                module.provide(createKey("", LivestreamDetailsRepository::class.java), ParametersHolder()),
                module.provide(createKey("", LivestreamReplayActionsRepository::class.java), ParametersHolder()),
                LivestreamLogger("Restream", "Giveaway")
            )
        } else {
            return null
        }
    }
}
