package com.zendevia.di.scope

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl

/**
 * Resolved from the component's scope on first access; throws IllegalStateException if unbound.
 */
inline fun <reified T : Any> ScopeComponent.lazyInject(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null
): Lazy<T> = SynchronizedLazyImpl({
    scope.provideOrNull(createKey(qualifier, T::class.javaObjectType), paramsHolder)
        ?: throw IllegalStateException("No value found for type ${T::class.javaObjectType}")
}, lock)
