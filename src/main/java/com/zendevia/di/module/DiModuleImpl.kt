package com.zendevia.di.module

import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.scope.DiScope
import java.util.concurrent.ConcurrentHashMap

class DiModuleImpl(override var diScope: DiScope?) : DiModule() {

    override val factories: MutableMap<Key<*>, TypeFactory<*>> = ConcurrentHashMap()

    /**
     * Own bindings first, then the scope the module is registered in (with its parents); a module
     * outside any scope falls back to the global scope.
     */
    override fun <T : Any> provideOrNull(key: Key<T>, parametersHolder: ParametersHolder): T? =
        build(key, parametersHolder) ?: (diScope ?: GlobalDiScope).provideOrNull(key, parametersHolder)
}
