/*
 * Supplies the ViewModelProvider.Factory stored for UpdateUsernameViewModel in
 * UsernameFeatureModule, wrapping the module in a UsernameViewModelFactory.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.username

import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.module.DiModule

internal class UsernameViewModelFactoryProvider(
    private val module: DiModule,
) : TypeFactory<ViewModelProvider.Factory> {

    // The first built factory is cached and reused for later builds.
    private var factory: ViewModelProvider.Factory? = null

    /**
     * On the first call the paramsHolder and module go into a new UsernameViewModelFactory; later
     * calls return that instance, so a paramsHolder passed after the first call does not reach it.
     */
    override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
        return factory ?: UsernameViewModelFactory(paramsHolder, module).also {
            factory = it
        }
    }
}
