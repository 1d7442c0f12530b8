/*
 * Resolves a PlayerMode from the component's scope on demand, by qualifier and type, as a
 * zero-argument function.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.common.PlayerMode
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

internal class PlayerModeProvider(
  private val component: ScopeComponent,
  private val qualifier: String,
  private val holder: ParametersHolder,
) : () -> PlayerMode {

  override fun invoke(): PlayerMode {
    // Each call builds the key again and looks it up again, so nothing is cached. A null result
    // throws IllegalStateException.
    val key = createKey(qualifier, PlayerMode::class.java)
    return with(component) {
        scope
    }.provideOrNull(key, holder)  ?: error("No value found for type ${PlayerMode::class.java}")
  }
}
