/*
 * Registers the story block's own bindings in one DI module. These cover the host activity, the
 * instance id, the view options, fixed analytics labels and factories for tracking and feed
 * loading. It also runs the shared feed view data and player orchestrator module initialisers
 * against the same module. Several factories here keep a reference to the module and resolve other
 * bindings from it only when invoked. The widget type registered below therefore feeds
 * PlayerIdRepositoryFactory. The enable-auto-play flag is read by StoryBlockAutoPlayProvider.
 */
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
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.tracking.FWWidgetType
import com.zendevia.player.common.tracking.PlayerIdRepository
import com.zendevia.player.common.tracking.ShareTracker
import com.zendevia.player.pager.ActivityProvider
import com.zendevia.player.pager.CoroutineScopeProvider
import com.zendevia.player.pager.EmbedInstanceIdProvider
import com.zendevia.player.pager.EventFilterDataStoreProvider
import com.zendevia.player.pager.FeedViewDataScopedModuleInit
import com.zendevia.player.pager.LivestreamDataProxyProvider
import com.zendevia.player.pager.PlayerOrchestratorScopedModule
import com.zendevia.player.pager.ViewOptionsProvider
import com.zendevia.storyblock.internal.log.StoryBlockLogWriter
import com.zendevia.viewoptions.ViewOptions
import kotlinx.coroutines.CoroutineScope

internal class StoryBlockModuleSetup(
    private val activity: Activity,
    private val embedInstanceId: String,
    private val viewOptions: ViewOptions,
    private val scope: DiScope,
) : (DiModule) -> Unit {

    override fun invoke(module: DiModule) {
        // LivestreamDataProxyProvider receives the module itself, so it can resolve further
        // bindings from it.
        module.singleProvide(LivestreamDataProxy::class.java, "", LivestreamDataProxyProvider(module))

        // Boolean keys use the boxed class
        module.singleProvide(Boolean::class.javaObjectType, "IS_STORY_BLOCK_SCOPE_QUALIFIER") { true }
        // The compact state provider is always created with true in this setup.
        module.singleProvide(StoryBlockCompactStateProvider::class.java, "") { StoryBlockCompactStateProvider(true) }
        module.singleProvide(Activity::class.java, "", ActivityProvider(activity))
        // The instance id is bound as a String under the "embedInstanceId" qualifier. Consumers
        // must use that qualifier to get it rather than another String.
        module.singleProvide(String::class.java, "embedInstanceId", EmbedInstanceIdProvider(embedInstanceId))
        module.singleProvide(ViewOptions::class.java, "", ViewOptionsProvider(viewOptions))
        module.singleProvide(StoryBlockLogWriter::class.java, "") { StoryBlockLogWriter() }

        // This shared initialiser adds its bindings to this module between the host-specific
        // bindings above and the tracking labels below.
        FeedViewDataScopedModuleInit(module)
        module.singleProvide(Presentation::class.java, "", StoryBlockPresentationProvider)
        module.singleProvide(PlayerLayout::class.java, "", DefaultPlayerLayoutProvider)
        module.singleProvide(AppContextType::class.java, "", EmbedAppContextProvider)

        // The VAST auto-play flag is not fixed. When resolved, it reads the boolean under
        // STORY_BLOCK_ENABLE_AUTO_PLAY_QUALIFIER from this module.
        module.singleProvide(Boolean::class.javaObjectType, "VAST_AUTO_PLAY_QUALIFIER", StoryBlockAutoPlayProvider(module),)
        // The repository draws on the FWWidgetType bound two lines below and the auto-play status
        // observable, both resolved when the factory runs.
        module.singleProvide(PlayerIdRepository::class.java, "", PlayerIdRepositoryFactory(                module       )   )
        module.singleProvide(ShareTracker::class.java, "", ShareTrackerFactory)
        module.singleProvide(FWWidgetType::class.java, "", WidgetTypeProvider)
        // The feed manager goes through factoryProvide, unlike the singleProvide bindings around
        // it.
        module.factoryProvide(StoryBlockFeedManager::class.java, "", StoryBlockFeedManagerFactory(        module       )    )
        // The autoplay status, analytics mapper, audio state, analytics reporter and player orchestrator.
        PlayerOrchestratorScopedModule(module)
        module.singleProvide(EventFilterDataStore::class.java, "", EventFilterDataStoreProvider)
        module.singleProvide(ParentScopeHolder::class.java, "") { ParentScopeHolder() }
        module.singleProvide(CoroutineScope::class.java, "COROUTINE_SCOPE_IO_QUALIFIER", CoroutineScopeProvider)
    }

}
