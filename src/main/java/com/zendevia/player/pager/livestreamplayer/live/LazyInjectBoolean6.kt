/*
 * Fetches a Boolean from the component's scope on every invocation, keyed by qualifier and boxed
 * class, with the held parameters.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

class LazyInjectBoolean6(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val paramsHolder: ParametersHolder,
) : () -> Boolean {

    override fun invoke(): Boolean {
        val key = createKey(qualifier, Boolean::class.javaObjectType)
        // When the scope has no binding for the key, the result is an IllegalStateException naming
        // the type rather than a null.
        return component.scope.provideOrNull<Boolean>(key, paramsHolder) ?: throw IllegalStateException(
            "No value found for type ${Boolean::class.javaObjectType}"
        )
    }
}
