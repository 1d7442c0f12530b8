/*
 * Gives the DI system a ViewModelProvider.Factory for ChatMessagesViewModel by creating a
 * ChatMessagesViewModelFactory on the first build call.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat

import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.module.DiModule

internal class ChatMessagesViewModelTypeFactory(private val module: DiModule) : TypeFactory<ViewModelProvider.Factory> {

    // The view model factory is built once and reused afterwards
    private var factory: ViewModelProvider.Factory? = null

    override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
        // The first call's paramsHolder is kept inside the cached factory, and every later call
        // ignores its own argument.
        return factory
            ?: ChatMessagesViewModelFactory(
                paramsHolder = paramsHolder,
                module = module
            ).also { factory = it }
    }
}
