/*
 * Builds a PlayerPagerViewModel by resolving all eleven of its collaborators from the DiModule on
 * each invocation. Several of them are types built in this package: the feed element repository,
 * the pager logger, and the audio state observable and video analytics reporter registered by
 * PlayerOrchestratorScopedModule. The rest are story block state, the shared player view model,
 * the livestream player factory, the event filter data store and two Boolean flags.
 */
package com.zendevia.player.pager

import com.zendevia.datatracking.internal.filters.EventFilterDataStore
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.livestream.LivestreamPlayerFactory
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.analytics.VideoAnalystsReporter
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.pager.internal.PlayerPagerViewModel
import com.zendevia.player.pager.internal.log.PlayerPagerLogger

internal class PlayerPagerViewModelProvider(private val module: DiModule) : (ParametersHolder) -> PlayerPagerViewModel {
    override fun invoke(params: ParametersHolder): PlayerPagerViewModel {
        // The autoplay-on-complete and mute-button flags are looked up with
        // Boolean::class.javaObjectType under AUTO_PLAY_ON_COMPLETE_QUALIFIER and
        // MUTE_BUTTON_VISIBILITY_QUALIFIER, so the key uses the boxed class and those exact
        // qualifiers. The incoming params are never read, and each lookup gets its own new
        // ParametersHolder.
        return PlayerPagerViewModel(
            playerFeedElementRepository = module.provide(createKey("", PlayerFeedElementRepository::class.java), ParametersHolder()),
            autoPlayOnComplete = module.provide(createKey("AUTO_PLAY_ON_COMPLETE_QUALIFIER", Boolean::class.javaObjectType), ParametersHolder()),
            storyBlockObservable = module.provide(createKey("", StoryBlockObservable::class.java), ParametersHolder()),
            storyBlockCompactStateProvider = module.provide(createKey("", StoryBlockCompactStateProvider::class.java), ParametersHolder()),
            audioStateObservable = module.provide(createKey("", AudioStateObservable::class.java), ParametersHolder()),
            playerSharedViewModel = module.provide(createKey("", PlayerSharedViewModel::class.java), ParametersHolder()),
            showMuteButton = module.provide(createKey("MUTE_BUTTON_VISIBILITY_QUALIFIER", Boolean::class.javaObjectType), ParametersHolder()),
            livestreamPlayerFactory = module.provide(createKey("", LivestreamPlayerFactory::class.java), ParametersHolder()),
            eventFilterDataStore = module.provide(createKey("", EventFilterDataStore::class.java), ParametersHolder()),
            logger = module.provide(createKey("", PlayerPagerLogger::class.java), ParametersHolder()),
            videoAnalystsReporter = module.provide(createKey("", VideoAnalystsReporter::class.java), ParametersHolder()),
        )
    }
}
