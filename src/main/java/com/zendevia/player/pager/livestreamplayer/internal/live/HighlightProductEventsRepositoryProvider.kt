/*
 * Picks which highlighted-product events repository the scope hands out, based on a restream flag
 * fixed at construction. Both branches resolve their dependencies from the same module only when
 * invoked. The module must therefore bind the replay actions repository for restreams. For live
 * streams it must bind the product data source, the sync timer engine and an IO-qualified
 * coroutine scope.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.channelconn.product.LivestreamProductDataSource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.data.HighlightProductEventsRepositoryLiveImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.data.HighlightProductEventsRepositoryReplayImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.HighlightProductEventsRepository

import kotlinx.coroutines.CoroutineScope

/**
 * isRestream never changes after construction, so every call on one instance takes the same
 * branch.
 */
internal class HighlightProductEventsRepositoryProvider(
    private val isRestream: Boolean,
    private val module: DiModule,
) : (ParametersHolder) -> HighlightProductEventsRepository {
    // Restreams replay recorded product actions, live streams follow the live data source
    override fun invoke(it: ParametersHolder): HighlightProductEventsRepository = if (isRestream) {
        HighlightProductEventsRepositoryReplayImpl(
            module.provide<LivestreamReplayActionsRepository>(
                createKey("", LivestreamReplayActionsRepository::class.java),
                ParametersHolder(),
            ),
        )
    } else {
        // The data source and timer engine are looked up under the empty qualifier, while the
        // CoroutineScope is requested under COROUTINE_SCOPE_IO_QUALIFIER, a different key.
        HighlightProductEventsRepositoryLiveImpl(
            module.provide<LivestreamProductDataSource>(
                createKey("", LivestreamProductDataSource::class.java),
                ParametersHolder(),
            ),
            module.provide<LivestreamSyncTimerEngine>(
                createKey("", LivestreamSyncTimerEngine::class.java),
                ParametersHolder(),
            ),
            module.provide<CoroutineScope>(
                createKey("COROUTINE_SCOPE_IO_QUALIFIER", CoroutineScope::class.java),
                ParametersHolder(),
            ),
        )
    }
}
