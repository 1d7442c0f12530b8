package com.zendevia.di.common

/**
 * Builds the value bound under one key; single bindings build once and return the same value.
 */
interface TypeFactory<T> {
    fun build(paramsHolder: ParametersHolder): T
}
