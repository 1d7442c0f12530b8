/*
 * Resolves a SubtitleHelper from the component's scope by qualifier and type each time the
 * function is called.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.widget.subtitle.SubtitleHelper

internal class SubtitleHelperProvider(
  private val component: ScopeComponent,
  private val qualifier: String,
  private val holder: ParametersHolder,
) : () -> SubtitleHelper {

  override fun invoke(): SubtitleHelper {
    val key = createKey(qualifier, SubtitleHelper::class.java)
    // If provideOrNull yields null, error throws IllegalStateException with the SubtitleHelper
    // class in the message, so a non-null helper is always returned.
    return with(component) {
        scope
    }.provideOrNull(key, holder)  ?: error("No value found for type ${SubtitleHelper::class.java}")
  }
}
