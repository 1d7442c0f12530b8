/*
 * Configures the dependency-injection scope for one video feed instance. When invoked with a
 * DiScope, it installs the image loader module, then an inline module of feed-specific bindings,
 * then a fixed list of shared scoped modules. The inline module turns the two constructor
 * arguments into scope bindings. Code that resolves String under the "embedInstanceId" qualifier,
 * or ViewOptions under the empty qualifier, receives exactly the values this instance was built
 * with. Most bindings last as singletons for the scope's lifetime, and the view model is the only
 * factory binding in the inline module.
 */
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
 * Implemented as the function type (DiScope) -> Unit so it can be passed wherever a scope
 * configuration lambda is expected. Each instance carries one embed id and one set of view
 * options.
 */
internal class VideoFeedScope(
    private val embedInstanceId: String,
    private val viewOptions: ViewOptions
) : (DiScope) -> Unit {
    override fun invoke(scope: DiScope) {
        scope.module(imageLoaderModule)
        scope.module {
            singleProvide(VideoFeedLogWriter::class.java, "", LoggerProvider)
            // String is bound under a named qualifier, so a consumer must request
            // "embedInstanceId" explicitly to receive this value.
            singleProvide(String::class.java, "embedInstanceId") {
               embedInstanceId
            }
            singleProvide(ViewOptions::class.java, "") {
                viewOptions
            }
            singleProvide(AutoplayPlayerManager::class.java, "", FeedControllerProvider(this))
            singleProvide(ParentScopeHolder::class.java, "") {
                ParentScopeHolder()
            }
            // This is a factory: each request builds a new view model. Its dependencies, apart
            // from those bound as factories, are the scope's single instances.
            factoryProvide(VideoFeedViewModel::class.java, "", FeedViewModelProvider(this))
            singleProvide(EventFilterDataStore::class.java, "") {
                EventFilterDataStore()
            }
            singleProvide(LivestreamDataProxy::class.java, "") {
                // FeedRepository is resolved from the scope under the empty qualifier with empty
                // parameters. It is not bound in this inline module, so one of the other installed
                // modules has to provide it.
                LivestreamDataProxy(
                    StreamableStatusLookup(provide(createKey("", FeedRepository::class.java), ParametersHolder()))
                )
            }
            singleProvide(PlayerIdRepository::class.java, "") {
                // The FWWidgetType comes from the WidgetTypeProvider binding further down. The
                // AutoPlayStatusObservable is not bound in this inline module.
                PlayerIdRepository(
                    provide(createKey("", FWWidgetType::class.java), ParametersHolder()),
                    provide(createKey("", AutoPlayStatusObservable::class.java), ParametersHolder())
                )
            }
            singleProvide(Presentation::class.java, "", PresentationFactory(this))
            singleProvide(PlayerLayout::class.java, "", PlayerLayoutProvider)
            singleProvide(AppContextType::class.java, "", AppContextTypeProvider)
            // javaObjectType keys this binding on the boxed java.lang.Boolean class rather than
            // the primitive boolean class that Boolean::class.java gives. A lookup therefore needs
            // that same class plus this qualifier, and it always yields true.
            singleProvide(Boolean::class.javaObjectType, "VAST_AUTO_PLAY_QUALIFIER") {
                true
            }
            singleProvide(FWWidgetType::class.java, "", WidgetTypeProvider)
        }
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
