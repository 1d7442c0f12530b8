/*
 * Resolves a Boolean from the held scope on each invocation, keyed by the optional qualifier, with
 * the parameters holder passed to the lookup.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import kotlin.jvm.internal.Lambda

internal class LiveFragmentBooleanProvider7(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val key = createKey(qualifier, Boolean::class.javaObjectType)
        return component.scope.provideOrNull(key, holder) ?: error("No value found for type ${Boolean::class.javaObjectType}")
    }
}
