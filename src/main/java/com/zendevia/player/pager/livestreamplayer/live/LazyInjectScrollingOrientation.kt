/*
 * Resolves a ScrollingOrientation from the component's scope every time it is invoked, using a key
 * made from the optional qualifier and the class, plus the held parameters.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.common.player.ScrollingOrientation
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

class LazyInjectScrollingOrientation(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val paramsHolder: ParametersHolder,
) : () -> ScrollingOrientation {

    override fun invoke(): ScrollingOrientation {
        val key = createKey(qualifier, ScrollingOrientation::class.java)
        // A missing binding becomes an IllegalStateException naming the type, so callers either
        // get a value or that exception.
        return component.scope.provideOrNull<ScrollingOrientation>(key, paramsHolder) ?: throw IllegalStateException(
            "No value found for type ${ScrollingOrientation::class.java}"
        )
    }
}
