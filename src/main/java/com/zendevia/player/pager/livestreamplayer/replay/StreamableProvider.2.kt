/*
 * Fetches a Streamable from the component's scope each time it is invoked, keyed by the qualifier
 * and class.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.common.feed.Streamable
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

class StreamableProvider(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder
) : () -> Streamable {

    override operator fun invoke(): Streamable {
        val key = createKey(qualifier, Streamable::class.java)
        // The holder's parameters travel with the lookup, and a null result becomes an
        // IllegalStateException through error().
        return component.scope.provideOrNull(key, holder)
            ?: error("No value found for type ${Streamable::class.java}")
    }
}
