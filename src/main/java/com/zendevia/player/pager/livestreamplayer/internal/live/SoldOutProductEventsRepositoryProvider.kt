/*
 * Builds the sold-out product events repository, always in its live implementation, from three
 * dependencies resolved out of the module at call time.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.channelconn.product.LivestreamProductDataSource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.data.SoldOutProductEventsRepositoryLiveImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.SoldOutProductEventsRepository

import kotlinx.coroutines.CoroutineScope

internal class SoldOutProductEventsRepositoryProvider(
    private val module: DiModule,
) : (ParametersHolder) -> SoldOutProductEventsRepository {
    /**
     * No restream branch exists here, so restreams get the live implementation too. The product
     * data source and sync timer engine use the empty qualifier, while the coroutine scope is
     * requested under COROUTINE_SCOPE_IO_QUALIFIER.
     */
    override fun invoke(it: ParametersHolder) = SoldOutProductEventsRepositoryLiveImpl(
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
