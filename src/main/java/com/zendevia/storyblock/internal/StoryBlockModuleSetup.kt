package com.zendevia.storyblock.internal

import android.app.Activity
import com.zendevia.common.di.ParentScopeHolder
import com.zendevia.datatracking.AppContextType
import com.zendevia.datatracking.PlayerLayout
import com.zendevia.datatracking.Presentation
import com.zendevia.datatracking.internal.filters.EventFilterDataStore
import com.zendevia.datatracking.internal.utility.LivestreamDataProxy
import com.zendevia.di.module.DiModule
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.analytics.AnalyticsEventsMapper
import com.zendevia.player.common.analytics.VideoAnalystsReporter
import com.zendevia.player.common.autoplay.AutoPlayStatusObservable
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.tracking.FWWidgetType
import com.zendevia.player.common.tracking.PlayerIdRepository
import com.zendevia.player.common.tracking.ShareTracker
import com.zendevia.storyblock.internal.log.StoryBlockLogWriter
import com.zendevia.viewoptions.ViewOptions
import kotlinx.coroutines.CoroutineScope

/**
 * Registers the story block bindings into one DI module. The installer passes in the same DiScope
 * that this module is installed into.
 */
internal class StoryBlockModuleSetup(
    private val activity: Activity,
    private val embedInstanceId: String,
    private val viewOptions: ViewOptions,
    private val scope: DiScope,
) : (DiModule) -> Unit {

    override fun invoke(module: DiModule) {
        module.singleProvide(LivestreamDataProxy::class.java, "", LivestreamDataProxyProvider(module))

        // Boolean keys use the boxed class
        module.singleProvide(Boolean::class.javaObjectType, "IS_STORY_BLOCK_SCOPE_QUALIFIER", StoryBlockScopeQualifierProvider)
        module.singleProvide(StoryBlockCompactStateProvider::class.java, "", StoryBlockCompactStateFactory)
        module.singleProvide(Activity::class.java, "", ActivityProvider(activity))
        module.singleProvide(String::class.java, "embedInstanceId", HotKeyClickLambda(embedInstanceId))
        module.singleProvide(ViewOptions::class.java, "", ViewOptionsProvider(viewOptions))
        module.singleProvide(StoryBlockLogWriter::class.java, "", DefaultValueFactory)

        // Both IDs come from the same viewOptions instance that is also bound as ViewOptions.
        module.singleProvide(String::class.java, "CHANNEL_ID_QUALIFIER", ChannelIdQualifierProvider(        viewOptions)       )
        module.singleProvide(String::class.java, "PLAYLIST_ID_QUALIFIER", PlaylistIdQualifierProvider(    viewOptions)       )
        module.singleProvide(Presentation::class.java, "", StoryBlockPresentationProvider)
        module.singleProvide(PlayerLayout::class.java, "", DefaultPlayerLayoutProvider)
        module.singleProvide(AppContextType::class.java, "", EmbedAppContextProvider)

        // Providers that take the module look up their dependencies only when they are invoked.
        // They can therefore rely on keys registered further down, such as the widget type and
        // autoplay observable that PlayerIdRepositoryFactory reads.
        module.singleProvide(Boolean::class.javaObjectType, "VAST_AUTO_PLAY_QUALIFIER", StoryBlockAutoPlayProvider(module),)
        module.singleProvide(PlayerIdRepository::class.java, "", PlayerIdRepositoryFactory(                module       )   )
        module.singleProvide(ShareTracker::class.java, "", ShareTrackerFactory)
        module.singleProvide(FWWidgetType::class.java, "", WidgetTypeProvider)
        // This is the only entry registered with factoryProvide rather than singleProvide.
        module.factoryProvide(StoryBlockFeedManager::class.java, "", StoryBlockFeedManagerFactory(        module       )    )
        module.singleProvide(AutoPlayStatusObservable::class.java, "", AutoPlayStatusObservableProvider(module))

        module.singleProvide(AnalyticsEventsMapper::class.java, "", AnalyticsEventsMapperProvider(module))
        module.singleProvide(AudioStateObservable::class.java, "", AudioStateObservableProvider(module))
        module.singleProvide(VideoAnalystsReporter::class.java, "", VideoAnalystsReporterProvider(module))
        module.singleProvide(EventFilterDataStore::class.java, "", ShowDetailsAction)
        // This provider receives the DiScope as well as the module, unlike the others.
        module.singleProvide(PlayerOrchestrator::class.java, "", PlayerOrchestratorProvider(scope, module))
        module.singleProvide(ParentScopeHolder::class.java, "", ErrorCodeExtractor)
        module.singleProvide(CoroutineScope::class.java, "COROUTINE_SCOPE_IO_QUALIFIER", SliderPart)
    }

}
