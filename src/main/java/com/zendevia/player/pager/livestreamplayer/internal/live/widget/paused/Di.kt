/*
 * Registers the paused widget's dependencies in a DI module. A PausedRepository is built over the
 * livestream status data source. A ViewModelProvider.Factory is registered under PausedViewModel's
 * class key, and that factory builds each view model from provide(). getPausedFeatureScope turns
 * this setup into a DiScope.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.channelconn.status.LivestreamStatusDataSource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.data.PausedRepositoryImpl
import com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.domain.PausedRepository
import com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.presentation.PausedViewModel

internal val pausedFeatureScope: DiScope.() -> Unit = {
    module {
        singleProvide<PausedRepository> {
            PausedRepositoryImpl(
                provide<LivestreamStatusDataSource>()
            )
        }
        factories[createKey("", PausedViewModel::class.java)] =
            object : TypeFactory<ViewModelProvider.Factory> {
                // The view model factory is created once and reused for later builds
                private var factory: ViewModelProvider.Factory? = null

                override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
                    // Every build after the first returns the stored instance, so all callers of
                    // this TypeFactory share a single factory object.
                    factory?.let { return it }
                    // Only the first build reaches this line; also stores the new factory before
                    // returning it.
                    return object : ViewModelProvider.Factory {
                        /**
                         * Whatever modelClass is requested, a PausedViewModel is built and cast to
                         * T, so callers must request PausedViewModel or a supertype of it.
                         */
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            PausedViewModel(provide()) as T
                    }.also { factory = it }
                }
            }
    }
}

/**
 * Passes the module setup lambda above to scope to build the DiScope.
 */
internal fun getPausedFeatureScope(): DiScope = scope(pausedFeatureScope)
