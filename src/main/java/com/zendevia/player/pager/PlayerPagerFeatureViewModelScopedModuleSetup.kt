/*
 * Registers a factory for PlayerPagerViewModel on the given module. Nothing is resolved at
 * registration. When the factory lambda runs, it looks up eleven dependencies from the same
 * module, each by a key made from a qualifier string and a class. It then passes them by position
 * to the view model constructor, so every one of those bindings must be present in the module by
 * the time a PlayerPagerViewModel is requested.
 */
package com.zendevia.player.pager

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.datatracking.internal.filters.EventFilterDataStore
import com.zendevia.livestream.LivestreamPlayerFactory
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.analytics.VideoAnalystsReporter
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.pager.internal.PlayerPagerViewModel
import com.zendevia.player.pager.internal.log.PlayerPagerLogger

/**
 * Provides the player pager feature's ViewModel scoped Dependency Injection configuration.
 * Here we define how to find and construct the [PlayerPagerViewModel].
 */
internal object PlayerPagerFeatureViewModelScopedModuleSetup : (DiModule) -> Unit {
    override fun invoke(module: DiModule): Unit = with(module) {

        // The lambda's last expression, the constructed view model, is the value the factory
        // returns.
        factoryProvide(PlayerPagerViewModel::class.java, "") {
            val repository: PlayerFeedElementRepository =
                module.provide(createKey("", PlayerFeedElementRepository::class.java), ParametersHolder())
            // Boolean::class.javaObjectType is the boxed java.lang.Boolean class.
            // Boolean::class.java would be the primitive boolean class, which makes a different
            // key from one registered with the boxed type.
            val autoPlayOnComplete: Boolean =
                module.provide(createKey("AUTO_PLAY_ON_COMPLETE_QUALIFIER", Boolean::class.javaObjectType), ParametersHolder())
            val storyBlockObservable: StoryBlockObservable =
                module.provide(createKey("", StoryBlockObservable::class.java), ParametersHolder())
            val storyBlockCompactStateProvider: StoryBlockCompactStateProvider =
                module.provide(createKey("", StoryBlockCompactStateProvider::class.java), ParametersHolder())
            val audioStateObservable: AudioStateObservable =
                module.provide(createKey("", AudioStateObservable::class.java), ParametersHolder())
            val playerSharedViewModel: PlayerSharedViewModel =
                module.provide(createKey("", PlayerSharedViewModel::class.java), ParametersHolder())
            // Both Boolean bindings share a type, so only the qualifier string tells this one
            // apart from the auto-play flag.
            val shouldShowMuteButton: Boolean =
                module.provide(createKey("MUTE_BUTTON_VISIBILITY_QUALIFIER", Boolean::class.javaObjectType), ParametersHolder())
            val playerFactory: LivestreamPlayerFactory =
                module.provide(createKey("", LivestreamPlayerFactory::class.java), ParametersHolder())
            val eventFilterDataStore: EventFilterDataStore =
                module.provide(createKey("", EventFilterDataStore::class.java), ParametersHolder())
            val logger: PlayerPagerLogger =
                module.provide(createKey("", PlayerPagerLogger::class.java), ParametersHolder())
            val videoAnalystsReporter: VideoAnalystsReporter =
                module.provide(createKey("", VideoAnalystsReporter::class.java), ParametersHolder())

            // Arguments are positional. Swapping the two Boolean values would still compile, but
            // auto-play would then get the mute-button visibility and the reverse.
            PlayerPagerViewModel(
                repository,
                autoPlayOnComplete,
                storyBlockObservable,
                storyBlockCompactStateProvider,
                audioStateObservable,
                playerSharedViewModel,
                shouldShowMuteButton,
                playerFactory,
                eventFilterDataStore,
                logger,
                videoAnalystsReporter
            )
        }
    }
}
