/*
 * Fetches a PlayerSharedViewModel from the component's scope on each call, keyed by qualifier and
 * class, with the held parameters. This is a plain scope lookup, not the ViewModelProvider path.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.PlayerSharedViewModel

class LazyInjectPlayerSharedViewModel(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val paramsHolder: ParametersHolder,
) : () -> PlayerSharedViewModel {

    override fun invoke(): PlayerSharedViewModel {
        val key = createKey(qualifier, PlayerSharedViewModel::class.java)
        // If the scope yields nothing, an IllegalStateException naming the type is thrown instead
        // of returning null.
        return component.scope.provideOrNull<PlayerSharedViewModel>(key, paramsHolder) ?: throw IllegalStateException(
            "No value found for type ${PlayerSharedViewModel::class.java}"
        )
    }
}
