/*
 * A scope holds its own modules and an optional parent. It resolves a key by asking its modules in
 * insertion order, then walking up the parents. Registering a module points that module's lookups
 * back at this scope. The id defaults to a random UUID.
 */
package com.zendevia.di.scope

import com.zendevia.di.common.Key
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.module.DiModule
import com.zendevia.di.module.DiModuleImpl
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet

open class DiScopeImpl(override val scopeId: String = UUID.randomUUID().toString()) : DiScope {

    override var parentScope: DiScope? = null

    override val modules: MutableSet<DiModule> = CopyOnWriteArraySet()

    /**
     * The elvis applies only to the parent call, so a scope without a parent answers false there.
     */
    override fun <T : Any> find(key: Key<T>): Boolean =
        modules.any { it.canProvide(key) } || parentScope?.find(key) ?: false

    override fun <T : Any> provide(key: Key<T>, parametersHolder: ParametersHolder): T? =
        provideOrNull(key, parametersHolder)

    /** The first module of this scope that binds the key builds it; else the parent scope is asked. */
    override fun <T : Any> provideOrNull(key: Key<T>, parametersHolder: ParametersHolder): T? =
        modules.firstOrNull { it.canProvide(key) }?.build(key, parametersHolder)
            ?: parentScope?.provideOrNull(key, parametersHolder)

    override fun module(module: DiModule) {
        module.diScope = this
        modules.add(module)
    }

    override fun modules(modules: List<DiModule>) = modules.forEach { module(it) }

    override fun modules(vararg modules: DiModule) = modules.forEach { module(it) }

    override fun bind(scope: DiScope) {
        scope.parentScope = this
    }

    /**
     * A lambda module starts with no scope; module() then sets it to this scope.
     */
    override fun module(moduleLambda: DiModule.() -> Unit) = module(DiModuleImpl(null).apply(moduleLambda))
}
