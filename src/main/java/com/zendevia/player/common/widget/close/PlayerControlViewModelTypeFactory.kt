/*
 * Adapts PlayerControlViewModelFactory to the DI TypeFactory interface, creating it lazily and
 * keeping one instance.
 */
package com.zendevia.player.common.widget.close

import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.module.DiModule

internal class PlayerControlViewModelTypeFactory(
    private val module: DiModule
) : TypeFactory<ViewModelProvider.Factory> {
    /**
     * Set on the first build. Later builds return this same instance and ignore their
     * paramsHolder.
     */
    private var factory: ViewModelProvider.Factory? = null
    override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory =
        factory ?: PlayerControlViewModelFactory(paramsHolder, module).also {
            factory = it
        }
}
