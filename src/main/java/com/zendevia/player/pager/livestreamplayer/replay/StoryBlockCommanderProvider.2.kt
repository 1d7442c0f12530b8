/*
 * Supplies a StoryBlockCommander by resolving the key built from the qualifier and class in the
 * component's scope on every call.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.storyblock.StoryBlockCommander

class StoryBlockCommanderProvider(
    private val component: ScopeComponent,
    private val qualifier: String?,
    private val holder: ParametersHolder
) : () -> StoryBlockCommander {

    override operator fun invoke(): StoryBlockCommander {
        val key = createKey(qualifier, StoryBlockCommander::class.java)
        // The lookup runs again on each call because nothing is stored here; when the scope
        // returns null, error() throws IllegalStateException naming the class.
        return component.scope.provideOrNull(key, holder)
            ?: error("No value found for type ${StoryBlockCommander::class.java}")
    }
}
