/*
 * Implements a DiScope with no dependencies of its own. find, provide and provideOrNull forward to
 * parentScope, while every registration and bind call does nothing. Each instance takes a random
 * UUID as its scopeId.
 */
package com.zendevia.di.android

import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.module.DiModule
import com.zendevia.di.scope.DiScope
import java.util.UUID

/**
 * A placeholder scope that does not hold any dependencies itself; lookups are delegated
 * to its parent scope, and module registration is ignored.
 */
internal class EmptyScope: DiScope {
    override var parentScope: DiScope? = null

    /**
     * Stays empty because module registration is ignored, though unbindDi still clears it.
     */
    override val modules = mutableSetOf<DiModule>()

    override val scopeId = UUID.randomUUID().toString()

    override fun <T : Any> find(key: Key<T>) =
        parentScope?.find(key) ?: false

    override fun <T : Any> provide(
        key: Key<T>,
        parametersHolder: ParametersHolder,
    ) = parentScope?.provide(key, parametersHolder)

    override fun <T : Any> provideOrNull(
        key: Key<T>,
        parametersHolder: ParametersHolder,
    ) = parentScope?.provideOrNull(key, parametersHolder)

    override fun module(module: DiModule) {}

    override fun modules(modules: List<DiModule>) {}

    override fun modules(vararg modules: DiModule) {}

    override fun bind(scope: DiScope) {}

    override fun module(moduleLambda: DiModule.() -> Unit) {}
}
