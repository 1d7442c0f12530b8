/*
 * Resolves the LivestreamLogger bound in the held scope under the optional qualifier when invoked,
 * passing the holder's parameters to the lookup.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import kotlin.jvm.internal.Lambda

internal class LiveFragmentLoggerProvider9(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val key = createKey(qualifier, LivestreamLogger::class.java)
        // provideOrNull gives null when nothing matches, and error() turns that into an
        // IllegalStateException naming the requested class.
        return component.scope.provideOrNull(key, holder) ?: error("No value found for type ${LivestreamLogger::class.java}")
    }
}
