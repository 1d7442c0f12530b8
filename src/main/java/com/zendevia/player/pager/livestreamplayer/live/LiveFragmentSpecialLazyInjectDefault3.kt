/*
 * Fetches a PlayerOrchestrator on demand from the given component's scope, using a key made of the
 * optional qualifier and the type and forwarding the optional parameters holder.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.PlayerOrchestrator

internal class LiveFragmentSpecialLazyInjectDefault3(
  component: ScopeComponent,
  qualifier: String?,
  holder: ParametersHolder?
) : Function0<Any> {
  private val _component: ScopeComponent = component

  private val _qualifier: String? = qualifier

  private val _holder: ParametersHolder? = holder

  override fun invoke(): Any {
    val key = createKey(_qualifier, PlayerOrchestrator::class.java)
    // If provideOrNull returns null, the call throws an IllegalStateException naming the type;
    // otherwise the value is returned untyped as Any.
    return this._component.getScope().provideOrNull(key,
        this._holder) ?: error("No value found for type " + "${PlayerOrchestrator::class.java}")
  }
}
