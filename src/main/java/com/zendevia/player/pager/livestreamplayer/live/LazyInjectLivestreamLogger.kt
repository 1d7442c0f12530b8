/*
 * Resolves a LivestreamLogger from the component's scope each time it is invoked, keyed by the
 * optional qualifier and the logger class, with the held parameters passed along.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger

class LazyInjectLivestreamLogger(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val paramsHolder: ParametersHolder,
) : () -> LivestreamLogger {

    override fun invoke(): LivestreamLogger {
        val key = createKey(qualifier, LivestreamLogger::class.java)
        // If the scope provides nothing for the key, an IllegalStateException naming the type is
        // thrown instead of returning null.
        return component.scope.provideOrNull<LivestreamLogger>(key, paramsHolder) ?: throw IllegalStateException(
            "No value found for type ${LivestreamLogger::class.java}"
        )
    }
}
