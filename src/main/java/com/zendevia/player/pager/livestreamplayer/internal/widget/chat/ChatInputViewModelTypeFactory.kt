/*
 * Lazily builds one ChatInputViewModelFactory and then reuses it, so every build call after the
 * first returns the same factory and ignores its own paramsHolder.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat

import androidx.lifecycle.ViewModelProvider
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.module.DiModule

internal class ChatInputViewModelTypeFactory(private val version: LivestreamPlayerVersion, private val module: DiModule) :
    TypeFactory<ViewModelProvider.Factory> {

    /**
     * Stays null until the first build call and holds the cached factory after that.
     */
    private var factory: ViewModelProvider.Factory? = null

    override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
        return factory
            ?: ChatInputViewModelFactory(
                paramsHolder = paramsHolder,
                version = version,
                module = module
            ).also {
                factory = it
            }
    }
}
