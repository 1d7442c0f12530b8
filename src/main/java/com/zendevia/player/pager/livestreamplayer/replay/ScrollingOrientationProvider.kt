/*
 * Resolves the ScrollingOrientation from the component's dependency scope on every invocation,
 * building the lookup key from the optional qualifier and passing the stored parameters holder.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.common.player.ScrollingOrientation
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

class ScrollingOrientationProvider(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder
) : () -> ScrollingOrientation {
    override fun invoke(): ScrollingOrientation {
        // A missing binding is not returned as null; error throws IllegalStateException that names
        // the ScrollingOrientation type.
        return component.scope.provideOrNull(createKey(qualifier, ScrollingOrientation::class.java), holder)
            ?: error("No value found for type ${ScrollingOrientation::class.java}")
    }
}
