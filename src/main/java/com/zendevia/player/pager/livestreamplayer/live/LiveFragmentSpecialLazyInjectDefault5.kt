/*
 * Provides a Boolean lazily from the given component's scope, with a key built from the optional
 * qualifier and the type, failing with an IllegalStateException when absent.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

internal class LiveFragmentSpecialLazyInjectDefault5(
  component: ScopeComponent,
  qualifier: String?,
  holder: ParametersHolder?
) : Function0<Any> {
  private val _component: ScopeComponent = component

  private val _qualifier: String? = qualifier

  private val _holder: ParametersHolder? = holder

  override fun invoke(): Any {
    // The key is built from the boxed java.lang.Boolean class, not the primitive boolean class;
    // the qualifier tells lookups apart.
    val key = createKey(_qualifier, Boolean::class.javaObjectType)
    return this._component.getScope().provideOrNull(key,
        this._holder) ?: error("No value found for type " + "${Boolean::class.javaObjectType}")
  }
}
