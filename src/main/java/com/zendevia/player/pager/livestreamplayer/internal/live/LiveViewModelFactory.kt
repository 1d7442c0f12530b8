/*
 * Builds the livestream LiveViewModel on demand for Android's ViewModelProvider. The DiModule and
 * player version are fixed when the factory is constructed. On each create call, every
 * collaborator except the version and the event payload builder is looked up in that module by a
 * key made of a qualifier string and a class. All of them are then passed positionally into the
 * LiveViewModel constructor. The factory keeps nothing between calls, so what a second create
 * returns depends on what the module hands back.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.channelconn.LivestreamWebSocketController
import com.zendevia.channelconn.status.LivestreamStatusDataSource
import com.zendevia.common.NetworkMonitor
import com.zendevia.common.feed.Streamable
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.common.util.TimeHelper
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockEnteredLivestreamController
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.common.tracking.TrackingCommander
import com.zendevia.player.common.widget.poll.domain.usecase.ObservePollUseCase
import com.zendevia.player.common.widget.question.domain.usecase.ObserveQuestionUseCase
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.player.pager.livestreamplayer.internal.eventtracking.LivestreamEventPayloadBuilder
import com.zendevia.player.pager.livestreamplayer.internal.eventtracking.LivestreamProgressTracker
import com.zendevia.player.pager.livestreamplayer.internal.live.streamer.domain.ActiveStreamersRepository
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.restream.RestreamEventRepository
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.HighlightProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.SoldOutProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.UpdateProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.domain.TranscriptionRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import com.zendevia.viewoptions.LogoConfig

/**
 * Holds the module and version it was built with. The version goes straight into the view model,
 * while every other collaborator is obtained from the module at create time.
 */
internal class LiveViewModelFactory(
    private val paramsHolder: ParametersHolder,
    private val module: DiModule,
    private val version: LivestreamPlayerVersion
) : ViewModelProvider.Factory {

    // Every dependency is resolved with its own fresh, empty ParametersHolder.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every lookup finishes before the constructor call, so the view model is only built once
        // all collaborators have been obtained. The order of these lookups does not have to match
        // the constructor's parameter order.
        val streamable = module.provide(createKey("", Streamable::class.java), ParametersHolder())
        val videoInfo = module.provide(createKey("", VideoInfo::class.java), ParametersHolder())
        val playerSharedViewModel = module.provide(createKey("", PlayerSharedViewModel::class.java), ParametersHolder())
        val statusDataSource = module.provide(createKey("", LivestreamStatusDataSource::class.java), ParametersHolder())
        val websocketController = module.provide(createKey("", LivestreamWebSocketController::class.java), ParametersHolder())
        val updateProductEventsRepository = module.provide(createKey("", UpdateProductEventsRepository::class.java), ParametersHolder())
        val activeStreamersRepository = module.provide(createKey("", ActiveStreamersRepository::class.java), ParametersHolder())
        val usernameRepository = module.provide(createKey("", UsernameRepository::class.java), ParametersHolder())
        val soldOutProductEventsRepository = module.provide(createKey("", SoldOutProductEventsRepository::class.java), ParametersHolder())
        // Unlike its neighbours, this repository is looked up under a named qualifier, so its
        // binding must be registered under exactly that name. The same holds for embedInstanceId
        // and the hide-tap flag below.
        val highlightProductEventsRepository = module.provide(createKey("HIGHLIGHT_PRODUCT_EVENTS_REPOSITORY", HighlightProductEventsRepository::class.java), ParametersHolder())
        val logger = module.provide(createKey("", LivestreamLogger::class.java), ParametersHolder())
        // The LivestreamEventPayloadBuilder name itself is used as the value, so this dependency
        // never goes through the module and cannot be replaced by a module binding.
        val eventPayloadBuilder = LivestreamEventPayloadBuilder
        val timeHelper = module.provide(createKey("", TimeHelper::class.java), ParametersHolder())
        val analyticsReporter = module.provide(createKey("", HostAppAnalyticsReporter::class.java), ParametersHolder())
        val subtitleHelper = module.provide(createKey("", SubtitleHelper::class.java), ParametersHolder())
        val storyBlockCompactStateProvider = module.provide(createKey("", StoryBlockCompactStateProvider::class.java), ParametersHolder())
        val storyBlockObservable = module.provide(createKey("", StoryBlockObservable::class.java), ParametersHolder())
        val fullscreenStateHolder = module.provide(createKey("", FullscreenStateHolder::class.java), ParametersHolder())
        val storyBlockEnteredLivestreamController = module.provide(createKey("", StoryBlockEnteredLivestreamController::class.java), ParametersHolder())
        val audioStateObservable = module.provide(createKey("", AudioStateObservable::class.java), ParametersHolder())
        val pipObservable = module.provide(createKey("", PipObservable::class.java), ParametersHolder())
        val logoConfig = module.provide(createKey("", LogoConfig::class.java), ParametersHolder())
        // A plain String gives no distinct type to look up by, so the named qualifier is what
        // selects this value from the module.
        val embedInstanceId = module.provide(createKey("embedInstanceId", String::class.java), ParametersHolder())
        val observePollUseCase = module.provide(createKey("", ObservePollUseCase::class.java), ParametersHolder())
        val observeQuestionUseCase = module.provide(createKey("", ObserveQuestionUseCase::class.java), ParametersHolder())
        val networkMonitor = module.provide(createKey("", NetworkMonitor::class.java), ParametersHolder())
        // javaObjectType gives the boxed java.lang.Boolean class, whereas Boolean::class.java
        // gives the primitive boolean class, which is a different Class object and therefore
        // builds a different key.
        val hideTapToEnterLivestream: Boolean = module.provide(createKey("PLAYER_HIDE_TAP_TO_ENTER_LIVESTREAM_QUALIFIER", Boolean::class.javaObjectType), ParametersHolder())
        val restreamEventRepository = module.provide(createKey("", RestreamEventRepository::class.java), ParametersHolder())
        val trackingCommander = module.provide(createKey("", TrackingCommander::class.java), ParametersHolder())
        val livestreamProgressTracker = module.provide(createKey("", LivestreamProgressTracker::class.java), ParametersHolder())
        val livestreamSyncTimerEngine = module.provide(createKey("", LivestreamSyncTimerEngine::class.java), ParametersHolder())
        val transcriptionRepository = module.provide(createKey("", TranscriptionRepository::class.java), ParametersHolder())

        // modelClass is never read: this factory always returns a LiveViewModel. Because T is
        // erased, the cast is not checked here, so a caller asking for another class gets a
        // ClassCastException only where it uses the result. Arguments are positional, with version
        // first and embedInstanceId ahead of logoConfig, so any change must follow the
        // constructor's parameter order.
        @Suppress("UNCHECKED_CAST")
        return LiveViewModel(
            version,
            streamable,
            videoInfo,
            playerSharedViewModel,
            statusDataSource,
            websocketController,
            updateProductEventsRepository,
            activeStreamersRepository,
            usernameRepository,
            soldOutProductEventsRepository,
            highlightProductEventsRepository,
            logger,
            eventPayloadBuilder,
            timeHelper,
            analyticsReporter,
            subtitleHelper,
            storyBlockCompactStateProvider,
            storyBlockObservable,
            fullscreenStateHolder,
            storyBlockEnteredLivestreamController,
            audioStateObservable,
            pipObservable,
            embedInstanceId,
            logoConfig,
            observePollUseCase,
            observeQuestionUseCase,
            networkMonitor,
            hideTapToEnterLivestream,
            restreamEventRepository,
            trackingCommander,
            livestreamProgressTracker,
            livestreamSyncTimerEngine,
            transcriptionRepository,
        ) as T
    }
}
