/*
 * Resolves a PlayerOrchestrator from the component's dependency scope on each invocation, using
 * the stored qualifier and parameters holder to build the lookup.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.PlayerOrchestrator

internal class PlayerOrchestratorProvider(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder
) : () -> PlayerOrchestrator {
    override fun invoke(): PlayerOrchestrator {
        // If the scope has no matching binding, error throws IllegalStateException naming the
        // missing type, so callers never receive null.
        return component.scope.provideOrNull(
            createKey(qualifier, PlayerOrchestrator::class.java),
            holder
        ) ?: error("No value found for type ${PlayerOrchestrator::class.java}")
    }
}
