/*
 * Resolves a PlayerSharedViewModel from the given component's scope each time it is invoked, keyed
 * by the optional qualifier and the type, passing the optional parameters holder along.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.PlayerSharedViewModel

internal class LiveFragmentSpecialLazyInjectDefault2(
  component: ScopeComponent,
  qualifier: String?,
  holder: ParametersHolder?
) : Function0<Any> {
  private val _component: ScopeComponent = component

  private val _qualifier: String? = qualifier

  private val _holder: ParametersHolder? = holder

  /**
   * Nothing is cached here: every invoke fetches the scope again, and a null lookup throws an
   * IllegalStateException naming the type.
   */
  override fun invoke(): Any {
    val key = createKey(_qualifier, PlayerSharedViewModel::class.java)
    return this._component.getScope().provideOrNull(key,
        this._holder) ?: error("No value found for type " + "${PlayerSharedViewModel::class.java}")
  }
}
