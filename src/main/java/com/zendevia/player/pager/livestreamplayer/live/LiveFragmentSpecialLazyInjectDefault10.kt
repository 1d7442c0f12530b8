/*
 * Resolves an FwErrorReporter on demand from the given component's scope, keyed by the optional
 * qualifier together with the type, and forwards the optional parameters holder to the lookup.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.error.FwErrorReporter

internal class LiveFragmentSpecialLazyInjectDefault10(
  component: ScopeComponent,
  qualifier: String?,
  holder: ParametersHolder?
) : Function0<Any> {
  private val _component: ScopeComponent = component

  private val _qualifier: String? = qualifier

  private val _holder: ParametersHolder? = holder

  /**
   * The scope is fetched again on every call, so this class caches nothing and each invocation
   * repeats the lookup.
   */
  override fun invoke(): Any {
    val key = createKey(_qualifier, FwErrorReporter::class.java)
    return this._component.getScope().provideOrNull(key,
        this._holder) ?: error("No value found for type " + "${FwErrorReporter::class.java}")
  }
}
