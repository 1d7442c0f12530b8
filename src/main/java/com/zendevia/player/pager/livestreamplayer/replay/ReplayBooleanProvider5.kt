/*
 * Resolves a qualified Boolean from the component's scope on each invocation, using the holder's
 * parameters.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

internal class ReplayBooleanProvider5(
  private val component: ScopeComponent,
  private val qualifier: String,
  private val holder: ParametersHolder,
) : () -> Boolean {

  override fun invoke(): Boolean {
    val key = createKey(qualifier, Boolean::class.javaObjectType)
    // A null from provideOrNull is never turned into false: error throws IllegalStateException, so
    // callers get true, false or an exception.
    return with(component) {
        scope
    }.provideOrNull(key, holder)  ?: error("No value found for type ${Boolean::class.javaObjectType}")
  }
}
