/*
 * Adapts GatewayViewModelFactory to the container's TypeFactory interface, so the module's
 * factories map can produce a ViewModelProvider.Factory.
 */
package com.zendevia.player.common.widget.gateway

import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.module.DiModule

internal class GatewayViewModelTypeFactory(
    private val module: DiModule,
) : TypeFactory<ViewModelProvider.Factory> {

    // The first built factory is reused for all later builds
    private var factory: ViewModelProvider.Factory? = null

    override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
        // Only the parameters of the first build reach the factory; those passed to later calls
        // are dropped.
        return factory ?: GatewayViewModelFactory(paramsHolder, module)
            .also { factory = it }
    }
}
