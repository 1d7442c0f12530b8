/*
 * Supplies the ViewModelProvider.Factory for the call-to-action view model as a TypeFactory,
 * creating it lazily and reusing it afterwards.
 */
package com.zendevia.cta

import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.module.DiModule

internal class CallToActionViewModelFactoryProvider(
    private val module: DiModule,
) : TypeFactory<ViewModelProvider.Factory> {

    /**
     * Cached factory; null until the first build call.
     */
    private var factory: ViewModelProvider.Factory? = null

    /**
     * Only the first call's paramsHolder reaches the created factory; later calls return the
     * cached instance and their parameters go unused.
     */
    override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
        return factory ?: CallToActionViewModelFactory(
            paramsHolder = paramsHolder,
            module = module
        ).also {
            factory = it
        }
    }
}
