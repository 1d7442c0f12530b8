/*
 * Builds a StoryBlockFeedManager by resolving its feed repository, error reporter, shared player
 * view model and commander from the module. This happens on each invocation, so registration order
 * in the module setup does not matter for these lookups.
 */
package com.zendevia.storyblock.internal

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.error.FwErrorReporter
import com.zendevia.feed.FeedRepository
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.storyblock.StoryBlockCommander

internal class StoryBlockFeedManagerFactory(
    private val module: DiModule,
) : (ParametersHolder) -> StoryBlockFeedManager {
    /**
     * The incoming parameters are ignored. Each lookup uses a new ParametersHolder, and each
     * result is cast to its constructor type.
     */
    override fun invoke(parameters: ParametersHolder): StoryBlockFeedManager = StoryBlockFeedManager(
        module.provide(createKey("", FeedRepository::class.java), ParametersHolder()) as FeedRepository,
        module.provide(createKey("", FwErrorReporter::class.java), ParametersHolder()) as FwErrorReporter,
        module.provide(createKey("", PlayerSharedViewModel::class.java), ParametersHolder()) as PlayerSharedViewModel,
        module.provide(createKey("", StoryBlockCommander::class.java), ParametersHolder()) as StoryBlockCommander,
    )
}
