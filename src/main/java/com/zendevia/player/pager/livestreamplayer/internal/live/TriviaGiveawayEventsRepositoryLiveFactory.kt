/*
 * Builds the live trivia giveaway events repository without any restream check.
 * TriviaGiveawayEventsRepositoryRestreamFactory handles that case separately and may return null.
 * Each invoke resolves the data source, the interaction service, the answered data store, the sync
 * timer engine and an IO-qualified coroutine scope from the module, then passes them by position
 * to TriviaGiveawayEventsRepositoryLiveImpl.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.channelconn.triviagiveaway.LivestreamTriviaGiveawayDataSource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.triviagiveaway.data.datastore.TriviaGiveawayAnsweredDataStore
import com.zendevia.player.common.widget.triviagiveaway.data.service.TriviaGiveawayInteractionService
import com.zendevia.player.common.widget.triviagiveaway.domain.TriviaGiveawayEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.data.TriviaGiveawayEventsRepositoryLiveImpl


import kotlinx.coroutines.CoroutineScope

internal class TriviaGiveawayEventsRepositoryLiveFactory(
    private val module: DiModule
) : Function1<ParametersHolder, TriviaGiveawayEventsRepository> {
    override fun invoke(params: ParametersHolder): TriviaGiveawayEventsRepository {
        // Every argument is a module lookup, so the module needs each binding named here when
        // invoke is called, including the CoroutineScope under COROUTINE_SCOPE_IO_QUALIFIER.
        return TriviaGiveawayEventsRepositoryLiveImpl(
            module.provide(createKey("", LivestreamTriviaGiveawayDataSource::class.java), ParametersHolder()),
            module.provide(createKey("", TriviaGiveawayInteractionService::class.java), ParametersHolder()),
            module.provide(createKey("", TriviaGiveawayAnsweredDataStore::class.java), ParametersHolder()),
            module.provide(createKey("", LivestreamSyncTimerEngine::class.java), ParametersHolder()),
            module.provide(createKey("COROUTINE_SCOPE_IO_QUALIFIER", CoroutineScope::class.java), ParametersHolder())
        )
    }
}
