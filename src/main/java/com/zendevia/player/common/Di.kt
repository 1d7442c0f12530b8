/*
 * Registers the player's shared objects in a DiModule: one PlayerLogger, one PlayerSharedViewModel
 * built from twenty-one dependencies resolved from the same module, and ViewModelProvider.Factory
 * entries for PlayButtonViewModel and PlayInteractionTrackingViewModel. Every lookup pairs a
 * qualifier with a class through createKey and passes a fresh, empty ParametersHolder. The two
 * factory entries are written straight into module.factories, keyed by the ViewModel class. They
 * keep the factory they first build, but the ViewModels' own dependencies are fetched from the
 * module only when create runs.
 */
package com.zendevia.player.common

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.player.PlayerUiOption
import com.zendevia.datatracking.EventTrackingRepository
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.datatracking.internal.filters.EventFilterDataStore
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.error.FwErrorReporter
import com.zendevia.player.common.analytics.AnalyticsEventsMapper
import com.zendevia.player.common.analytics.VideoAnalystsReporter
import com.zendevia.player.common.analytics.VideoFinishedReporter
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCommander
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.common.tracking.PlayerIdRepository
import com.zendevia.player.common.widget.playpause.PlayButtonViewModel
import com.zendevia.player.common.widget.playpause.PlayInteractionTrackingViewModel
import com.zendevia.player.player.state.StartEventStateContainer

/**
 * Provides the player's shared objects and ViewModel factories.
 */
internal fun playerCommonFeatureScopedModule(): (module: DiModule) -> Unit = { module ->

    module.singleProvide(PlayerLogger::class.java, "") {
        // Registered under the empty qualifier, and built with no dependencies.
        PlayerLogger()
    }

    module.singleProvide(PlayerSharedViewModel::class.java, "") {
        // Most keys use the empty qualifier. The three Boolean flags, embedInstanceId and the
        // StartEventStateContainer are picked out by named qualifiers. The flags use
        // Boolean::class.javaObjectType, so the key holds the boxed java.lang.Boolean class rather
        // than the primitive boolean class. Each argument is resolved from the module at the
        // moment this lambda runs.
        PlayerSharedViewModel(
            feedResource = module.provide(createKey("", FeedResource::class.java), ParametersHolder()),
            errorReporter = module.provide(createKey("", FwErrorReporter::class.java), ParametersHolder()),
            playerOrchestrator = module.provide(createKey("", PlayerOrchestrator::class.java), ParametersHolder()),
            playerFeedElementRepository = module.provide(createKey("", PlayerFeedElementRepository::class.java), ParametersHolder()),
            autoPlayOnComplete = module.provide(createKey("AUTO_PLAY_ON_COMPLETE_QUALIFIER", Boolean::class.javaObjectType), ParametersHolder()),
            enableAutoPauseInStoryBlock = module.provide(createKey("STORY_BLOCK_ENABLE_AUTO_PAUSE_QUALIFIER", Boolean::class.javaObjectType), ParametersHolder()),
            isPlayPauseButtonVisible = module.provide(createKey("PLAY_PAUSE_BUTTON_IN_VIDEO_VISIBILITY_QUALIFIER", Boolean::class.javaObjectType), ParametersHolder()),
            storyBlockCompactStateProvider = module.provide(createKey("", StoryBlockCompactStateProvider::class.java), ParametersHolder()),
            pipObservable = module.provide(createKey("", PipObservable::class.java), ParametersHolder()),
            storyBlockObservable = module.provide(createKey("", StoryBlockObservable::class.java), ParametersHolder()),
            storyBlockCommander = module.provide(createKey("", StoryBlockCommander::class.java), ParametersHolder()),
            embedInstanceId = module.provide(createKey("embedInstanceId", String::class.java), ParametersHolder()),
            feedResourceInfoProvider = module.provide(createKey("", FeedResourceInfoProvider::class.java), ParametersHolder()),
            videoFinishedReporter = module.provide(createKey("", VideoFinishedReporter::class.java), ParametersHolder()),
            analyticsEventsMapper = module.provide(createKey("", AnalyticsEventsMapper::class.java), ParametersHolder()),
            videoAnalystsReporter = module.provide(createKey("", VideoAnalystsReporter::class.java), ParametersHolder()),
            eventFilterDataStore = module.provide(createKey("", EventFilterDataStore::class.java), ParametersHolder()),
            startEventStateContainer = module.provide(createKey("REGULAR_EXO_PLAYER_EVENT_STATE_CONTAINER", StartEventStateContainer::class.java), ParametersHolder()),
            hostAppAnalyticsReporter = module.provide(createKey("", HostAppAnalyticsReporter::class.java), ParametersHolder()),
            eventTrackingRepository = module.provide(createKey("", EventTrackingRepository::class.java), ParametersHolder()),
            playerIdRepository = module.provide(createKey("", PlayerIdRepository::class.java), ParametersHolder())
        )
    }

    val playButtonViewModelKey = createKey("", PlayButtonViewModel::class.java)
    module.factories[playButtonViewModelKey] = object : TypeFactory<ViewModelProvider.Factory> {
        // The ViewModel factory is built once and reused afterwards
        private var factory: ViewModelProvider.Factory? = null

        // paramsHolder is not read, so every call to build yields the same factory once one
        // exists.
        override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
            // On the first call factory is null and a new factory is built; the also block below
            // stores it, so later calls return that stored instance.
            factory?.let { return it }
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass is not consulted, and the new PlayButtonViewModel is returned as T
                 * through an unchecked cast. Each create call resolves PlayerUiOption, the
                 * visibility flag, AnalyticsEventsMapper and VideoAnalystsReporter from the module
                 * again.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The play and pause icons both come from this option's playbackButtonOption.
                    val playerUiOption: PlayerUiOption = module.provide(createKey("", PlayerUiOption::class.java), ParametersHolder())
                    // Same qualifier and boxed Boolean class as the isPlayPauseButtonVisible flag
                    // given to PlayerSharedViewModel, so both read one registered value.
                    val isPlayPauseButtonVisible = module.provide<Boolean>(createKey("PLAY_PAUSE_BUTTON_IN_VIDEO_VISIBILITY_QUALIFIER", Boolean::class.javaObjectType), ParametersHolder())
                    return PlayButtonViewModel(
                        isPlayButtonVisible = isPlayPauseButtonVisible,
                        playIcon = playerUiOption.playbackButtonOption.playIcon,
                        pauseIcon = playerUiOption.playbackButtonOption.pauseIcon,
                        analyticsEventsMapper = module.provide(createKey("", AnalyticsEventsMapper::class.java), ParametersHolder()),
                        videoAnalystsReporter = module.provide(createKey("", VideoAnalystsReporter::class.java), ParametersHolder())
                    ) as T
                }
            }.also { factory = it }
        }
    }

    val playInteractionTrackingViewModelKey = createKey("", PlayInteractionTrackingViewModel::class.java)
    module.factories[playInteractionTrackingViewModelKey] = object : TypeFactory<ViewModelProvider.Factory> {
        // The ViewModel factory is built once and reused afterwards
        private var factory: ViewModelProvider.Factory? = null

        // Same caching as the play-button entry: the first call builds and stores the factory,
        // later calls return it, and paramsHolder is ignored.
        override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
            factory?.let { return it }
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass is not checked; the mapper and reporter are resolved from the module
                 * on each create call.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return PlayInteractionTrackingViewModel(
                        analyticsEventsMapper = module.provide(createKey("", AnalyticsEventsMapper::class.java), ParametersHolder()),
                        videoAnalystsReporter = module.provide(createKey("", VideoAnalystsReporter::class.java), ParametersHolder())
                    ) as T
                }
            }.also { factory = it }
        }
    }
}
