/*
 * Returns the ScrollingOrientation held in the component's scope under the qualifier-and-class
 * key, looking it up afresh on each invocation.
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

    override operator fun invoke(): ScrollingOrientation {
        val key = createKey(qualifier, ScrollingOrientation::class.java)
        // The holder's parameters go with the lookup; a null result makes error() throw
        // IllegalStateException naming the class.
        return component.scope.provideOrNull(key, holder)
            ?: error("No value found for type ${ScrollingOrientation::class.java}")
    }
}
