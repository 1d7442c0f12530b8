/*
 * Hands out one shared LiveViewModelFactory per provider, creating it lazily on the first build
 * call.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import androidx.lifecycle.ViewModelProvider

import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.module.DiModule

internal class LiveViewModelFactoryProvider(
    private val module: DiModule,
    private val version: LivestreamPlayerVersion
) : TypeFactory<ViewModelProvider.Factory> {
    private var factory: ViewModelProvider.Factory? = null

    override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
        // Only the first call's paramsHolder reaches the factory; later calls return the cached
        // instance and ignore the holder they pass.
        return factory ?: LiveViewModelFactory(paramsHolder, module, version).also {
            factory = it
        }
    }
}
