/*
 * Looks up a PlayerMode in the component's scope each time it is invoked, using a key built from
 * the qualifier and the class.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.common.PlayerMode
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

class PlayerModeProvider(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder
) : () -> PlayerMode {

    override operator fun invoke(): PlayerMode {
        val key = createKey(qualifier, PlayerMode::class.java)
        // If the scope returns null, error() throws IllegalStateException, and the message names
        // the requested class.
        return component.scope.provideOrNull(key, holder)
            ?: error("No value found for type ${PlayerMode::class.java}")
    }
}
