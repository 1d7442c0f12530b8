/*
 * Provides a ScrollingOrientation lazily by querying the given component's scope with a key built
 * from the optional qualifier and the type, plus the optional parameters holder.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.common.player.ScrollingOrientation
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

internal class LiveFragmentSpecialLazyInjectDefault12(
  component: ScopeComponent,
  qualifier: String?,
  holder: ParametersHolder?
) : Function0<Any> {
  private val _component: ScopeComponent = component

  private val _qualifier: String? = qualifier

  private val _holder: ParametersHolder? = holder

  override fun invoke(): Any {
    val key = createKey(_qualifier, ScrollingOrientation::class.java)
    // A missing value ends in an IllegalStateException naming the type; a found value comes back
    // as Any and must be cast by the caller.
    return this._component.getScope().provideOrNull(key,
        this._holder) ?: error("No value found for type " + "${ScrollingOrientation::class.java}")
  }
}
