/*
 * Looks up a SubtitleHelper when invoked, building its key from the optional qualifier and the
 * type and asking the component's scope with the optional parameters holder.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.widget.subtitle.SubtitleHelper

internal class LiveFragmentSpecialLazyInjectDefault11(
  component: ScopeComponent,
  qualifier: String?,
  holder: ParametersHolder?
) : Function0<Any> {
  private val _component: ScopeComponent = component

  private val _qualifier: String? = qualifier

  private val _holder: ParametersHolder? = holder

  override fun invoke(): Any {
    val key = createKey(_qualifier, SubtitleHelper::class.java)
    // When the scope provides nothing, the call throws an IllegalStateException naming the type,
    // so invoke never returns null.
    return this._component.getScope().provideOrNull(key,
        this._holder) ?: error("No value found for type " + "${SubtitleHelper::class.java}")
  }
}
