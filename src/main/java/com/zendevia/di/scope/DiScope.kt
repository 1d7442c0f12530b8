package com.zendevia.di.scope

import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.module.DiModule

/**
 * A node of the DI graph: its own modules, then its parent scope.
 */
interface DiScope {
    var parentScope: DiScope?
    val modules: MutableSet<DiModule>
    val scopeId: String

    fun <T : Any> find(key: Key<T>): Boolean

    /** Null when neither this scope nor a parent provides the key. */
    fun <T : Any> provide(key: Key<T>, parametersHolder: ParametersHolder): T?

    fun <T : Any> provideOrNull(key: Key<T>, parametersHolder: ParametersHolder): T?

    fun module(module: DiModule)

    fun modules(modules: List<DiModule>)

    fun modules(vararg modules: DiModule)

    /** Makes this scope the parent of the given one. */
    fun bind(scope: DiScope)

    fun module(moduleLambda: DiModule.() -> Unit)

    /** Every value bound to the key's class, under any qualifier, here and in the parents. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> provideList(key: Key<T>, parametersHolder: ParametersHolder): List<T> =
        modules.flatMap { module ->
            module.factories.filterKeys { it.cls == key.cls }.values.map { it.build(parametersHolder) as T }
        } + parentScope?.provideList(key, parametersHolder).orEmpty()
}
