/*
 * Creates one PinMessageViewModelFactory on the first build call and returns that same instance
 * for every later call, so only the first paramsHolder is captured.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat

import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.module.DiModule

internal class PinMessageViewModelTypeFactory(private val module: DiModule) : TypeFactory<ViewModelProvider.Factory> {

    /**
     * Null until the first build call.
     */
    private var factory: ViewModelProvider.Factory? = null

    override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
        return factory
            ?: PinMessageViewModelFactory(paramsHolder = paramsHolder, module = module).also {
                factory = it
            }
    }
}
