/*
 * Looks up a Boolean in the component's scope on every invocation, keyed by qualifier and passed
 * the held parameters; a missing value throws instead of returning null.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

internal class BooleanProvider(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder,
) : () -> Boolean {

    override fun invoke(): Boolean {
        // Keys on the boxed java.lang.Boolean class, not the primitive boolean type.
        val key = createKey(qualifier, Boolean::class.javaObjectType)
        return component.scope
            .provideOrNull(key, holder)
            ?: throw IllegalStateException(Boolean::class.javaObjectType.toString() + "No value found for type ")
    }
}
