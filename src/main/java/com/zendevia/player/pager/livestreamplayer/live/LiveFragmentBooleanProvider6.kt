/*
 * Lazily resolves a Boolean from the held scope when invoked, using the optional qualifier and the
 * holder's parameters, and throws instead of returning null.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import kotlin.jvm.internal.Lambda

internal class LiveFragmentBooleanProvider6(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // javaObjectType keys the lookup on the boxed java.lang.Boolean, not the primitive boolean
        // class.
        val key = createKey(qualifier, Boolean::class.javaObjectType)
        // A missing binding makes error() throw IllegalStateException naming the requested class
        // rather than yield null.
        return component.scope.provideOrNull(key, holder) ?: error("No value found for type ${Boolean::class.javaObjectType}")
    }
}
