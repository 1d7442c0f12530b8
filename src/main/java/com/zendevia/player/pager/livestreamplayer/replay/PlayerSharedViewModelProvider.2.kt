/*
 * Resolves a PlayerSharedViewModel from the component's scope whenever it is called, keyed by
 * qualifier and class and given the holder's parameters.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.PlayerSharedViewModel

class PlayerSharedViewModelProvider(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder
) : () -> PlayerSharedViewModel {

    override operator fun invoke(): PlayerSharedViewModel {
        val key = createKey(qualifier, PlayerSharedViewModel::class.java)
        // This class keeps no instance of its own, so each call asks the scope again; a null
        // result ends in IllegalStateException from error().
        return component.scope.provideOrNull(key, holder)
            ?: error("No value found for type ${PlayerSharedViewModel::class.java}")
    }
}
