/*
 * Builds the question events repository for either restreamed or live playback, as chosen by
 * isRestream when the factory is created. Both branches use QuestionAnsweredDataStore. The replay
 * branch combines it with the feed element id, the details and replay actions repositories and the
 * question interaction service. The live branch instead uses the question data source, the sync
 * timer engine and an IO-qualified coroutine scope. invoke always returns a repository and never
 * returns null.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.channelconn.question.LivestreamQuestionDataSource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.widget.question.data.datastore.QuestionAnsweredDataStore
import com.zendevia.player.common.widget.question.data.service.QuestionInteractionService
import com.zendevia.player.common.widget.question.domain.QuestionEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.widget.question.data.QuestionEventsRepositoryLiveImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.question.data.QuestionEventsRepositoryReplayImpl


import kotlinx.coroutines.CoroutineScope

internal class QuestionEventsRepositoryFactory(
    private val isRestream: Boolean,
    private val module: DiModule
) : Function1<ParametersHolder, QuestionEventsRepository> {
    override fun invoke(params: ParametersHolder): QuestionEventsRepository {
        return if (isRestream) {
            // The feed element id is read only for restreamed playback, and the live branch never
            // looks up the feedElementId binding.
            val replayFeedElementId = module.provide(createKey("feedElementId", String::class.java), ParametersHolder())
            // Dependencies are resolved in argument order. The logger is constructed here rather
            // than taken from the module, and it is given the tags Live and Question.
            QuestionEventsRepositoryReplayImpl(
                replayFeedElementId,
                module.provide(createKey("", LivestreamDetailsRepository::class.java), ParametersHolder()),
                module.provide(createKey("", LivestreamReplayActionsRepository::class.java), ParametersHolder()),
                module.provide(createKey("", QuestionInteractionService::class.java), ParametersHolder()),
                module.provide(createKey("", QuestionAnsweredDataStore::class.java), ParametersHolder()),
                LivestreamLogger("Live", "Question")
            )
        } else {
            // The live branch resolves four dependencies from the module, ending with the
            // CoroutineScope bound under COROUTINE_SCOPE_IO_QUALIFIER.
            QuestionEventsRepositoryLiveImpl(
                module.provide(createKey("", LivestreamQuestionDataSource::class.java), ParametersHolder()),
                module.provide(createKey("", QuestionAnsweredDataStore::class.java), ParametersHolder()),
                module.provide(createKey("", LivestreamSyncTimerEngine::class.java), ParametersHolder()),
                module.provide(createKey("COROUTINE_SCOPE_IO_QUALIFIER", CoroutineScope::class.java), ParametersHolder())
            )
        }
    }
}
