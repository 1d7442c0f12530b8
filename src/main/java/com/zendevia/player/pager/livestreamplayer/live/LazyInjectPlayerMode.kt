/*
 * Looks up a PlayerMode in the component's scope on every call, building the key from the
 * qualifier and the PlayerMode class and passing the held parameters.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.common.PlayerMode
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

class LazyInjectPlayerMode(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val paramsHolder: ParametersHolder,
) : () -> PlayerMode {

    override fun invoke(): PlayerMode {
        val key = createKey(qualifier, PlayerMode::class.java)
        // A missing binding surfaces as IllegalStateException, so the caller never receives null.
        return component.scope.provideOrNull<PlayerMode>(key, paramsHolder) ?: throw IllegalStateException(
            "No value found for type ${PlayerMode::class.java}"
        )
    }
}
