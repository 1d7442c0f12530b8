/*
 * Resolves a PlayerOrchestrator from the component's scope each time it is invoked, keyed by the
 * optional qualifier and the class, with the held parameters; no result is cached here.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.PlayerOrchestrator

class LazyInjectPlayerOrchestrator(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val paramsHolder: ParametersHolder,
) : () -> PlayerOrchestrator {

    override fun invoke(): PlayerOrchestrator {
        val key = createKey(qualifier, PlayerOrchestrator::class.java)
        // When no binding matches the key, an IllegalStateException naming the type is thrown
        // rather than returning null.
        return component.scope.provideOrNull<PlayerOrchestrator>(key, paramsHolder) ?: throw IllegalStateException(
            "No value found for type ${PlayerOrchestrator::class.java}"
        )
    }
}
