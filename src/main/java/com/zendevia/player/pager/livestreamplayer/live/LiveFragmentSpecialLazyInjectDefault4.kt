/*
 * Resolves a Boolean on demand from the given component's scope, keyed by the optional qualifier
 * and the type, and throws an IllegalStateException when nothing is provided.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

internal class LiveFragmentSpecialLazyInjectDefault4(
  component: ScopeComponent,
  qualifier: String?,
  holder: ParametersHolder?
) : Function0<Any> {
  private val _component: ScopeComponent = component

  private val _qualifier: String? = qualifier

  private val _holder: ParametersHolder? = holder

  override fun invoke(): Any {
    // The key uses the boxed java.lang.Boolean class rather than the primitive boolean class, and
    // the result returns as Any.
    val key = createKey(_qualifier, Boolean::class.javaObjectType)
    return this._component.getScope().provideOrNull(key,
        this._holder) ?: error("No value found for type " + "${Boolean::class.javaObjectType}")
  }
}
