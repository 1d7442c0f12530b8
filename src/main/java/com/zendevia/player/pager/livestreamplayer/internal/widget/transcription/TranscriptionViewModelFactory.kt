/*
 * Creates TranscriptionViewModel instances for ViewModelProvider, resolving
 * TranscriptionRepository from the DI module on every create call rather than once.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.transcription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.domain.TranscriptionRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.presentation.TranscriptionViewModel

internal class TranscriptionViewModelFactory(
    private val paramsHolder: ParametersHolder,
    private val diModule: DiModule,
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup passes a fresh ParametersHolder, so the stored paramsHolder has no effect on
        // which repository is returned.
        val transcriptionRepository: TranscriptionRepository =
            diModule.provide(createKey("", TranscriptionRepository::class.java), ParametersHolder())
        // modelClass is not read, so every request yields a TranscriptionViewModel cast to T.
        return TranscriptionViewModel(
            transcriptionRepository = transcriptionRepository,
        ) as T
    }
}
