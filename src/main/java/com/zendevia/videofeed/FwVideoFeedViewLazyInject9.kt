/*
 * Builds a lazy lookup that fetches a Function0 from the component's scope by qualifier and its
 * parameters, and throws IllegalStateException if the scope returns null.
 */
package com.zendevia.videofeed

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

private class FwVideoFeedViewLazyInject9(
    private val component: ScopeComponent,
    private val qualifier: String,
    val parametersHolder: ParametersHolder,
) : Function0<Any> {
    override fun invoke(): Any {
        val key = createKey(qualifier, Function0::class.java)
        val instance = component.getScope().provideOrNull(key, parametersHolder)
        if (instance == null) {
            throw IllegalStateException("No value found for type ${Function0::class.java}")
        }
        return instance
    }
}
