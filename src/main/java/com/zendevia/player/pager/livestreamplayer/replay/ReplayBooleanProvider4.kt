/*
 * Returns a Boolean looked up in the component's scope under the given qualifier, and fails
 * instead of returning a default.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

internal class ReplayBooleanProvider4(
  private val component: ScopeComponent,
  private val qualifier: String,
  private val holder: ParametersHolder,
) : () -> Boolean {

  override fun invoke(): Boolean {
    // javaObjectType gives the boxed java.lang.Boolean class rather than primitive boolean, so the
    // key is built from the boxed type.
    val key = createKey(qualifier, Boolean::class.javaObjectType)
    return with(component) {
        scope
    }.provideOrNull(key, holder)  ?: error("No value found for type ${Boolean::class.javaObjectType}")
  }
}
