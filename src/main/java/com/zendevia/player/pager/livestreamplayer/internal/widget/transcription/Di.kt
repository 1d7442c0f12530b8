/*
 * Declares the transcription feature's DI module, which hands itself to TranscriptionTypeFactory
 * so the factory can resolve dependencies later from the same module.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.transcription

import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.presentation.TranscriptionViewModel

internal val transcriptionFeatureScopedModule = module {
    // Registers the view model factory under the TranscriptionViewModel key
    factories[createKey("", TranscriptionViewModel::class.java)] = TranscriptionTypeFactory(this)
}
