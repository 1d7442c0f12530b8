/*
 * Looks up a PlayerSharedViewModel in the component's scope each time it is invoked, keyed by
 * qualifier and type. The holder's parameters are passed along with the lookup.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.PlayerSharedViewModel

internal class PlayerSharedViewModelProvider(
  private val component: ScopeComponent,
  private val qualifier: String,
  private val holder: ParametersHolder,
) : () -> PlayerSharedViewModel {

  override fun invoke(): PlayerSharedViewModel {
    val key = createKey(qualifier, PlayerSharedViewModel::class.java)
    // The scope is read from component at call time, not at construction. A missing binding makes
    // error throw IllegalStateException, naming the type.
    return with(component) {
        scope
    }.provideOrNull(key, holder)  ?: error("No value found for type ${PlayerSharedViewModel::class.java}")
  }
}
