/*
 * Supplies a trivia giveaway repository for restreamed playback only. When isRestream is true,
 * invoke builds TriviaGiveawayEventsRepositoryRestreamImpl from the feed element id, the details
 * and replay actions repositories, a logger and the answered data store. Otherwise it returns
 * null, so anything that resolves this nullable type must cope with having no repository in live
 * mode.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.triviagiveaway.data.datastore.TriviaGiveawayAnsweredDataStore
import com.zendevia.player.common.widget.triviagiveaway.domain.TriviaGiveawayEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.data.TriviaGiveawayEventsRepositoryRestreamImpl


internal class TriviaGiveawayEventsRepositoryRestreamFactory(
    private val isRestream: Boolean,
    private val module: DiModule
) : Function1<ParametersHolder, TriviaGiveawayEventsRepository?> {

    override fun invoke(params: ParametersHolder): TriviaGiveawayEventsRepository? {
        return if (isRestream) {
            // The feedElementId string is looked up first, in its own statement, and only when
            // restreaming.
            val replayFeedElementId = module.provide(createKey("feedElementId", String::class.java), ParametersHolder())
            TriviaGiveawayEventsRepositoryRestreamImpl(
                replayFeedElementId,
                module.provide(createKey("", LivestreamDetailsRepository::class.java), ParametersHolder()),
                module.provide(createKey("", LivestreamReplayActionsRepository::class.java), ParametersHolder()),
                LivestreamLogger("Replay", "TriviaGiveaway"),
                module.provide(createKey("", TriviaGiveawayAnsweredDataStore::class.java), ParametersHolder())
            )
        } else {
            return null
        }
    }
}
