package com.zendevia.di.common

/**
 * Anything that resolves bindings by key.
 */
interface DiNode {
    /**
     * Throws IllegalStateException when nothing provides the key.
     */
    fun <T : Any> provide(key: Key<T>, parametersHolder: ParametersHolder): T

    fun <T : Any> provideOrNull(key: Key<T>, parametersHolder: ParametersHolder): T?
}
