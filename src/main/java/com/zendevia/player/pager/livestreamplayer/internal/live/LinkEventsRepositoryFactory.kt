/*
 * Picks the link events repository according to isRestream, which is fixed when the factory is
 * built. Restreamed playback gets LinkEventsRepositoryReplayImpl, fed by the feed element id and
 * the details and replay actions repositories. Live playback gets LinkEventsRepositoryLiveImpl,
 * fed by the link data source, the sync timer engine and an IO-qualified coroutine scope. Unlike
 * the giveaway restream factory, invoke never returns null, so a link repository exists in both
 * modes.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.channelconn.link.LivestreamLinkDataSource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.link.domain.LinkEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.widget.link.data.LinkEventsRepositoryLiveImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.link.data.LinkEventsRepositoryReplayImpl


import kotlinx.coroutines.CoroutineScope

internal class LinkEventsRepositoryFactory(
    private val isRestream: Boolean,
    private val module: DiModule
) : Function1<ParametersHolder, LinkEventsRepository> {
    override fun invoke(params: ParametersHolder): LinkEventsRepository {
        return if (isRestream) {
            // Only this branch reads the feedElementId string, so live playback does not need that
            // binding.
            val replayFeedElementId = module.provide(createKey("feedElementId", String::class.java), ParametersHolder())
            LinkEventsRepositoryReplayImpl(
                replayFeedElementId,
                module.provide(createKey("", LivestreamDetailsRepository::class.java), ParametersHolder()),
                module.provide(createKey("", LivestreamReplayActionsRepository::class.java), ParametersHolder()),
                LivestreamLogger("Restream", "Link")
            )
        } else {
            // The scope is resolved under COROUTINE_SCOPE_IO_QUALIFIER, the same key the other
            // live repositories in this package use.
            LinkEventsRepositoryLiveImpl(
                module.provide(createKey("", LivestreamLinkDataSource::class.java), ParametersHolder()),
                module.provide(createKey("", LivestreamSyncTimerEngine::class.java), ParametersHolder()),
                module.provide(createKey("COROUTINE_SCOPE_IO_QUALIFIER", CoroutineScope::class.java), ParametersHolder())
            )
        }
    }
}
