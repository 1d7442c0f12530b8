/*
 * Builds the live transcription repository from three dependencies resolved from the DiModule on
 * each invoke: the transcription data source, the sync timer engine and the qualified
 * CoroutineScope.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.channelconn.transcription.LivestreamTranscriptionDataSource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.data.TranscriptionRepositoryLiveImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.domain.TranscriptionRepository

import kotlinx.coroutines.CoroutineScope

internal class TranscriptionRepositoryDefinition(private val module: DiModule) : (ParametersHolder) -> TranscriptionRepository {
    /**
     * The engine and scope keys here are the same ones used by the chat and poll definitions. The
     * ParametersHolder argument is not read, and each lookup gets a fresh ParametersHolder()
     * instead.
     */
    override fun invoke(parametersHolder: ParametersHolder): TranscriptionRepository {
        return TranscriptionRepositoryLiveImpl(
            transcriptionDataSource = module.provide(createKey("", LivestreamTranscriptionDataSource::class.java), ParametersHolder()),
            syncTimerEngine = module.provide(createKey("", LivestreamSyncTimerEngine::class.java), ParametersHolder()),
            scope = module.provide(createKey("COROUTINE_SCOPE_IO_QUALIFIER", CoroutineScope::class.java), ParametersHolder())
        )
    }
}
