/*
 * Assembles the live poll events repository from four dependencies resolved in the DiModule:
 * LivestreamPollDataSource, PollInteractedDataStore, LivestreamSyncTimerEngine and a qualified
 * CoroutineScope. A new PollEventsRepositoryLiveImpl is built on every invoke.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.channelconn.poll.LivestreamPollDataSource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.poll.data.datastore.PollInteractedDataStore
import com.zendevia.player.common.widget.poll.domain.PollEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.widget.poll.data.PollEventsRepositoryLiveImpl

import kotlinx.coroutines.CoroutineScope

internal class PollEventsRepositoryDefinition(private val module: DiModule) : (ParametersHolder) -> PollEventsRepository {

    /**
     * Only the scope key carries a named qualifier; the other three keys differ only by class. The
     * sync timer engine and scope keys are identical to those in the chat and transcription
     * definitions. The ParametersHolder argument goes unused.
     */
    override fun invoke(parametersHolder: ParametersHolder): PollEventsRepository {
        return PollEventsRepositoryLiveImpl(
            livestreamPollDataSource = module.provide(createKey("", LivestreamPollDataSource::class.java), ParametersHolder()),
            dataStore = module.provide(createKey("", PollInteractedDataStore::class.java), ParametersHolder()),
            syncTimerEngine = module.provide(createKey("", LivestreamSyncTimerEngine::class.java), ParametersHolder()),
            scope = module.provide(createKey("COROUTINE_SCOPE_IO_QUALIFIER", CoroutineScope::class.java), ParametersHolder())
        )
    }
}
