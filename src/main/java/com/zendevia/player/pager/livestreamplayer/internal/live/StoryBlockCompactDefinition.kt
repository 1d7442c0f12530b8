/*
 * Returns a Boolean read from the module's StoryBlockCompactStateProvider, telling whether the
 * compact story block view is active when this definition runs.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider

internal class StoryBlockCompactDefinition(private val module: DiModule) : Function1<ParametersHolder, Boolean> {
    override fun invoke(it: ParametersHolder): Boolean {
        // The result is a snapshot taken on each invoke. Later changes in the provider do not
        // alter a Boolean that was already produced.
        return module.provide(createKey("", StoryBlockCompactStateProvider::class.java), ParametersHolder()).isInCompactStoryBlockView()
    }
}
