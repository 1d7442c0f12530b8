/*
 * Looks up a Streamable in the component's scope on every invocation, keyed by qualifier and given
 * the held parameters, with no caching between calls.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.common.feed.Streamable
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

internal class StreamableProvider(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder,
) : () -> Streamable {

    override fun invoke(): Streamable {
        val key = createKey(qualifier, Streamable::class.java)
        // A missing binding raises IllegalStateException, whose message puts the class name before
        // the fixed text.
        return component.scope
            .provideOrNull(key, holder)
            ?: throw IllegalStateException(Streamable::class.java.toString() + "No value found for type ")
    }
}
