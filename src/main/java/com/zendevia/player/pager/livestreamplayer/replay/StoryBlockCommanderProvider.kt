/*
 * Fetches a StoryBlockCommander lazily from the component's scope, identified by qualifier and
 * type, with the holder's parameters. It throws when no value is found.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.storyblock.StoryBlockCommander

internal class StoryBlockCommanderProvider(
  private val component: ScopeComponent,
  private val qualifier: String,
  private val holder: ParametersHolder,
) : () -> StoryBlockCommander {

  override fun invoke(): StoryBlockCommander {
    val key = createKey(qualifier, StoryBlockCommander::class.java)
    // The lookup runs on every invoke, so repeated calls may return different instances if the
    // scope provides them that way.
    return with(component) {
        scope
    }.provideOrNull(key, holder)  ?: error("No value found for type ${StoryBlockCommander::class.java}")
  }
}
