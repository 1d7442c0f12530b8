/*
 * Builds the live giveaway events repository when the factory is invoked with a ParametersHolder.
 * Each call asks the module for the four dependencies GiveawayEventsRepositoryLiveImpl takes and
 * passes them by position, so every call makes a new repository object even if the module hands
 * back shared dependencies.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.channelconn.giveaway.LivestreamGiveawayDataSource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.giveaway.data.datastore.GiveawayAnsweredDataStore
import com.zendevia.player.common.widget.giveaway.domain.GiveawayEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.data.GiveawayEventsRepositoryLiveImpl


import kotlinx.coroutines.CoroutineScope

internal class GiveawayEventsRepositoryLiveFactory(
    private val module: DiModule
) : Function1<ParametersHolder, GiveawayEventsRepository> {
    /**
     * Arguments are resolved left to right, and the scope is looked up under the
     * COROUTINE_SCOPE_IO_QUALIFIER qualifier, so the module needs a CoroutineScope registered
     * under that key.
     */
    override fun invoke(params: ParametersHolder): GiveawayEventsRepository {
        return GiveawayEventsRepositoryLiveImpl(
            module.provide(createKey("", LivestreamGiveawayDataSource::class.java), ParametersHolder()),
            module.provide(createKey("", GiveawayAnsweredDataStore::class.java), ParametersHolder()),
            module.provide(createKey("", LivestreamSyncTimerEngine::class.java), ParametersHolder()),
            module.provide(createKey("COROUTINE_SCOPE_IO_QUALIFIER", CoroutineScope::class.java), ParametersHolder())
        )
    }
}
