/*
 * Resolves a Streamable on demand from the given component's scope, using a key built from the
 * optional qualifier and the type and passing the optional parameters holder along.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.common.feed.Streamable
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

internal class LiveFragmentSpecialLazyInjectDefault1(
  component: ScopeComponent,
  qualifier: String?,
  holder: ParametersHolder?
) : Function0<Any> {
  private val _component: ScopeComponent = component

  private val _qualifier: String? = qualifier

  private val _holder: ParametersHolder? = holder

  override fun invoke(): Any {
    val key = createKey(_qualifier, Streamable::class.java)
    // A null result becomes an IllegalStateException naming the type; otherwise the value is
    // returned as Any, so callers cast it.
    return this._component.getScope().provideOrNull(key,
        this._holder) ?: error("No value found for type " + "${Streamable::class.java}")
  }
}
