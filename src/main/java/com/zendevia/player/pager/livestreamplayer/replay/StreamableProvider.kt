/*
 * Resolves the Streamable from the component's dependency scope on every invocation, keyed by the
 * optional qualifier and type, with the stored parameters holder.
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
    override fun invoke(): Streamable {
        // If nothing is provided, error throws IllegalStateException naming the Streamable type
        // instead of returning null.
        return component.scope.provideOrNull(createKey(qualifier, Streamable::class.java), holder)
            ?: error("No value found for type ${Streamable::class.java}")
    }
}
