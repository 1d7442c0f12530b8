/*
 * Builds the ViewModelProvider.Factory for transcription on the first build call and caches it in
 * factory.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.transcription

import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.module.DiModule

internal class TranscriptionTypeFactory(
    private val diModule: DiModule
) : TypeFactory<ViewModelProvider.Factory> {
    private var factory: ViewModelProvider.Factory? = null

    override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
        // Every later call returns that cached instance, so only the first call's paramsHolder is
        // ever kept, and later parameters are ignored.
        return factory
            ?: TranscriptionViewModelFactory(paramsHolder, diModule).also { factory = it }
    }
}
