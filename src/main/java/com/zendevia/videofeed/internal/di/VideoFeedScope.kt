package com.zendevia.videofeed.internal.di

import com.zendevia.ads.adsServiceScopedModule
import com.zendevia.channelconn.lightChannelConnectorScopedModule
import com.zendevia.common.di.ParentScopeHolder
import com.zendevia.common.playerCoreScopedModule
import com.zendevia.datatracking.AppContextType
import com.zendevia.datatracking.PlayerLayout
import com.zendevia.datatracking.Presentation
import com.zendevia.datatracking.dataTrackingServiceScopedModule
import com.zendevia.datatracking.internal.filters.EventFilterDataStore
import com.zendevia.datatracking.internal.utility.LivestreamDataProxy
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.error.errorReportingServiceScopedModule
import com.zendevia.feed.FeedRepository
import com.zendevia.feed.feedServiceScopedModule
import com.zendevia.imageloading.firework.imageLoaderModule
import com.zendevia.player.common.autoplay.AutoPlayStatusObservable
import com.zendevia.player.common.storyblock.storyBlockFeatureScopedModule
import com.zendevia.player.common.tracking.FWWidgetType
import com.zendevia.player.common.tracking.PlayerIdRepository
import com.zendevia.player.common.tracking.di.autoPlayVastCommanderModule
import com.zendevia.player.pager.feedViewDataScopedModule
import com.zendevia.player.pager.playerOrchestratorScopedModule
import com.zendevia.videofeed.internal.AutoplayPlayerManager
import com.zendevia.videofeed.internal.VideoFeedViewModel
import com.zendevia.videofeed.internal.log.VideoFeedLogWriter
import com.zendevia.viewoptions.ViewOptions
import com.zendevia.viewoptions.viewOptionsScopedModule

/**
 * Configures a DiScope for one video feed. It binds the embed instance ID and view options passed
 * in, wires the feed's own objects, then adds the shared scoped modules.
 */
internal class VideoFeedScope(
    private val embedInstanceId: String,
    private val viewOptions: ViewOptions
) : (DiScope) -> Unit {
    override fun invoke(scope: DiScope) {
        scope.module(imageLoaderModule)
        scope.module {
            singleProvide(VideoFeedLogWriter::class.java, "") {
                // The DiScope comes from the provider's parameters. If it is absent or not a
                // DiScope, the writer list is empty and VideoFeedLogWriter gets no writers instead
                // of failing.
                val scopedDi = (it[createKey("", DiScope::class.java)] as? DiScope?)
                val listOfLogenoWriters = scopedDi?.provideList(createKey("", LogWriter::class.java), ParametersHolder()).orEmpty()
                VideoFeedLogWriter(listOfLogenoWriters)
            }
            // The qualifier "embedInstanceId" must match the key the view model requests. It also
            // keeps this String apart from any other String binding.
            singleProvide(String::class.java, "embedInstanceId") {
               embedInstanceId
            }
            singleProvide(ViewOptions::class.java, "") {
                viewOptions
            }
            // One AutoplayPlayerManager per scope, so every view model built in this scope shares
            // it.
            singleProvide(AutoplayPlayerManager::class.java, "") {
                AutoplayPlayerManager(
                    provide(createKey("", FeedRepository::class.java), ParametersHolder()),
                    provide(createKey("", PlayableItensInteractor::class.java), ParametersHolder()),
                    provide(createKey("", PlayerOrchestrator::class.java), ParametersHolder()),
                    provide(createKey("", AutoPlayPlayerOrchestrator::class.java), ParametersHolder()),
                    provide(createKey("", PlayerIdLockVideoFeed::class.java), ParametersHolder()),
                    provide(createKey("", AutoPlayLoopInteractor::class.java), ParametersHolder())
                )
            }
            singleProvide(ParentScopeHolder::class.java, "") {
                ParentScopeHolder()
            }
            // This is a factory: each request builds a new view model. Its dependencies, apart
            // from those bound as factories, are the scope's single instances. The argument order
            // must follow the constructor.
            factoryProvide(VideoFeedViewModel::class.java, "") {
                VideoFeedViewModel(
                    provide(createKey("", AutoPlayLoopInteractor::class.java), ParametersHolder()),
                    provide(createKey("", AutoPlayVastAutoFetchInteractor::class.java), ParametersHolder()),
                    provide(createKey("", BenefitoCommander::class.java), ParametersHolder()),
                    provide(createKey("", FeedRepository::class.java), ParametersHolder()),
                    provide(createKey("", EventFilterDataStore::class.java), ParametersHolder()),
                    provide(createKey("", LivestreamDataProxy::class.java), ParametersHolder()),
                    provide(createKey("", FeedController::class.java), ParametersHolder()),
                    provide(createKey("", ParentScopeHolder::class.java), ParametersHolder()),
                    provide(createKey("", ImageLoader::class.java), ParametersHolder()),
                    provide(createKey("", PlayerIdRepository::class.java), ParametersHolder()),
                    provide(createKey("", PlayerOrchestrator::class.java), ParametersHolder()),
                    provide(createKey("", AutoPlayMode::class.java), ParametersHolder()),
                    provide(createKey("", AutoplayInteractor::class.java), ParametersHolder()),
                    provide(createKey("", AutoPlayApiRequestListener::class.java), ParametersHolder()),
                    provide(createKey("", AutoPlayFeedScroller::class.java), ParametersHolder()),
                    provide(createKey("", AutoPlayVisibilityInteractor::class.java), ParametersHolder()),
                    provide(createKey("", AutoPlaySessionStatusHolder::class.java), ParametersHolder()),
                    provide(createKey("embedInstanceId", String::class.java), ParametersHolder()),
                    provide(createKey("", AutoplayPlayerManager::class.java), ParametersHolder()),
                    provide(createKey("", FWWidgetType.VideoFeed::class.java), ParametersHolder())
                )
            }
            singleProvide(EventFilterDataStore::class.java, "") {
                EventFilterDataStore()
            }
            singleProvide(LivestreamDataProxy::class.java, "") {
                // The status lookup wraps the same scoped FeedRepository the view model uses.
                LivestreamDataProxy(
                    StreamableStatusLookup(provide(createKey("", FeedRepository::class.java), ParametersHolder()))
                )
            }
            singleProvide(PlayerIdRepository::class.java, "") {
                PlayerIdRepository(
                    provide(createKey("", FWWidgetType::class.java), ParametersHolder()),
                    provide(createKey("", AutoPlayStatusObservable::class.java), ParametersHolder())
                )
            }
            singleProvide(Presentation::class.java, "") {
                Presentation(
                    provide(createKey("", FeedDataObservable::class.java), ParametersHolder()),
                    provide(createKey("", AutoPlayFlagObservable::class.java), ParametersHolder()),
                    provide(createKey("", AutoPlayStatusObservable::class.java), ParametersHolder())
                )
            }
            // These are fixed values for this widget: a rectangle player layout and the WEBVIEW
            // app context type.
            singleProvide(PlayerLayout::class.java, "") {
                PlayerLayout.Rectangle
            }
            singleProvide(AppContextType::class.java, "") {
                AppContextType.WEBVIEW
            }
            // The boxed Boolean class is used so the key matches lookups of a nullable or generic
            // Boolean. Boolean::class.java is the primitive type.
            singleProvide(Boolean::class.javaObjectType, "VAST_AUTO_PLAY_QUALIFIER") {
                true
            }
            // A single FWWidgetType.VideoFeed instance is used for the whole scope.
            singleProvide(FWWidgetType::class.java, "") {
                FWWidgetType.VideoFeed()
            }
        }
        // The shared modules are registered after the local bindings, in this order.
        scope.module(feedViewDataScopedModule)
        scope.module(viewOptionsScopedModule)
        scope.module(playerOrchestratorScopedModule)
        scope.module(playerCoreScopedModule)
        scope.module(adsServiceScopedModule)
        scope.module(errorReportingServiceScopedModule)
        scope.module(dataTrackingServiceScopedModule)
        scope.module(storyBlockFeatureScopedModule)
        scope.module(lightChannelConnectorScopedModule)
        scope.module(feedServiceScopedModule)
        scope.module(autoPlayVastCommanderModule)
    }
}
