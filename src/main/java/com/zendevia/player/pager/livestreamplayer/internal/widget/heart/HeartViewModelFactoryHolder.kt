/*
 * Caches one HeartViewModelFactory per holder, so every build after the first returns that same
 * factory.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart

import androidx.lifecycle.ViewModelProvider
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.module.DiModule

internal class HeartViewModelFactoryHolder(
    private val module: DiModule,
    private val version: LivestreamPlayerVersion,
) : TypeFactory<ViewModelProvider.Factory> {
    // The first created factory is reused for later builds.
    private var factory: ViewModelProvider.Factory? = null

    /**
     * Only the paramsHolder of the first call is stored in the factory; the ones passed to later
     * calls are ignored.
     */
    override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null.
        val factory = factory
        if (factory != null) return factory
        return HeartViewModelFactory(
            paramsHolder = paramsHolder,
            module = module,
            version = version,
        ).also {
            this.factory = it
        }
    }
}
