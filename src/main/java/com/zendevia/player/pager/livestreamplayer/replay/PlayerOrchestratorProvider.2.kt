/*
 * Provides a PlayerOrchestrator on demand by resolving the qualifier-and-class key in the
 * component's scope, with the holder's parameters passed to the lookup.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.PlayerOrchestrator

class PlayerOrchestratorProvider(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder
) : () -> PlayerOrchestrator {

    override operator fun invoke(): PlayerOrchestrator {
        val key = createKey(qualifier, PlayerOrchestrator::class.java)
        // Nothing is cached here, so every call repeats the lookup; a missing binding makes
        // error() throw IllegalStateException.
        return component.scope.provideOrNull(key, holder)
            ?: error("No value found for type ${PlayerOrchestrator::class.java}")
    }
}
