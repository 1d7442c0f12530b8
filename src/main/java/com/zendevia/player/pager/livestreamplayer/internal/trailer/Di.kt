/*
 * Builds the dependency-injection scope for a livestream trailer player from a video id, a
 * livestream id and a player version. One inline module registers the ids, a logger, a time
 * helper, a tracking commander, a feed element lookup, a details repository and a watch timer,
 * next to the VAST commander and shopping modules. The view model factory registered here resolves
 * its dependencies from the scope only when `create` runs, not when the scope is built. The feed
 * element lookup is a single, so the first resolution that needs it, such as building a
 * `TrackingCommander`, is when an unknown `livestreamId` throws.
 */
package com.zendevia.player.pager.livestreamplayer.internal.trailer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.player.LivestreamCountDownOption
import com.zendevia.common.player.VideoPlayerVersion
import com.zendevia.common.util.TimeHelper
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.common.tracking.TrackingCommander
import com.zendevia.player.common.tracking.VastCommanderFactory
import com.zendevia.player.common.tracking.VideoWatchTimer
import com.zendevia.player.common.tracking.di.vastCommanderModule
import com.zendevia.player.pager.livestreamplayer.internal.details.data.LivestreamDetailsRepositoryImpl
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.LivestreamDetailsApi
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.mapper.LivestreamDetailMapper
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.eventtracking.LivestreamEventPayloadBuilder
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.shopping.shoppingFeatureScopedModule
import kotlinx.coroutines.CoroutineScope

fun livestreamTrailerScope(
    videoId: String,
    livestreamId: String,
    version: VideoPlayerVersion
): DiScope = scope {
    module(vastCommanderModule)
    module {
        // Both ids are plain Strings told apart only by qualifier. "feedElementId" carries
        // `livestreamId`, so the details repository and the view model receive the livestream id,
        // not the video id.
        singleProvide(String::class.java, "feedElementId") { livestreamId }
        singleProvide(String::class.java, "feedElementVideoId") { videoId }
        singleProvide(LivestreamLogger::class.java, "") { LivestreamLogger("Trailer") }
        // `factoryProvide` builds a new `TimeHelper` on each resolution, unlike the
        // `singleProvide` entries above, which hand back one shared value.
        factoryProvide(TimeHelper::class.java, "") { TimeHelper() }
        // Written straight into `factories` under the `TrailerViewModel` key, but the value built
        // is a `ViewModelProvider.Factory`. A lookup with this key therefore yields the factory,
        // not a view model.
        factories[createKey("", TrailerViewModel::class.java)] =
            object : TypeFactory<ViewModelProvider.Factory> {
                // The view model factory is created once and reused on later builds
                private var factory: ViewModelProvider.Factory? = null

                override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
                    // `paramsHolder` is ignored. The first factory built is cached through `also`
                    // below and returned on every later build.
                    factory?.let { return it }
                    return object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // Each dependency is resolved at this point with an empty
                            // `ParametersHolder`. Singles such as the details repository come back
                            // shared, while `TimeHelper` and `TrackingCommander` are built fresh
                            // for each view model.
                            val embedInstanceId: String =
                                provide(createKey("embedInstanceId", String::class.java), ParametersHolder())
                            val feedElementId: String =
                                provide(createKey("feedElementId", String::class.java), ParametersHolder())
                            val compactStateProvider: StoryBlockCompactStateProvider =
                                provide(createKey("", StoryBlockCompactStateProvider::class.java), ParametersHolder())
                            val storyBlockObservable: StoryBlockObservable =
                                provide(createKey("", StoryBlockObservable::class.java), ParametersHolder())
                            val countDownOption: LivestreamCountDownOption =
                                provide(createKey("", LivestreamCountDownOption::class.java), ParametersHolder())
                            val timeHelper: TimeHelper =
                                provide(createKey("", TimeHelper::class.java), ParametersHolder())
                            val feedElementRepository: PlayerFeedElementRepository =
                                provide(createKey("", PlayerFeedElementRepository::class.java), ParametersHolder())
                            // Taken as the object itself, not resolved from the scope.
                            val payloadBuilder = LivestreamEventPayloadBuilder
                            // `javaObjectType` makes the key use the boxed Boolean class.
                            // `Boolean::class.java` would be the primitive class and so a
                            // different key.
                            val enableAutoPlay: Boolean = provide(
                                createKey("STORY_BLOCK_ENABLE_AUTO_PLAY_QUALIFIER", Boolean::class.javaObjectType),
                                ParametersHolder()
                            )
                            val manuallyHandleAppearance: Boolean = provide(
                                createKey("MANUALLY_HANDLE_STORYBLOCK_APPEARANCE_QUALIFIER", Boolean::class.javaObjectType),
                                ParametersHolder()
                            )
                            val fullscreenStateHolder: FullscreenStateHolder =
                                provide(createKey("", FullscreenStateHolder::class.java), ParametersHolder())
                            val detailsRepository: LivestreamDetailsRepository =
                                provide(createKey("", LivestreamDetailsRepository::class.java), ParametersHolder())
                            val trackingCommander: TrackingCommander =
                                provide(createKey("", TrackingCommander::class.java), ParametersHolder())
                            // Arguments are positional, so their order must match the constructor.
                            // Note that `payloadBuilder` comes before `feedElementRepository`.
                            return TrailerViewModel(
                                embedInstanceId,
                                feedElementId,
                                compactStateProvider,
                                storyBlockObservable,
                                countDownOption,
                                timeHelper,
                                payloadBuilder,
                                feedElementRepository,
                                enableAutoPlay,
                                manuallyHandleAppearance,
                                fullscreenStateHolder,
                                detailsRepository,
                                trackingCommander
                            ) as T
                        }
                    }.also { factory = it }
                }
            }
        // A new commander is built per resolution for the trailer. It always starts with status
        // `IDLE` and uses `videoId` rather than the livestream id.
        factoryProvide(TrackingCommander::class.java, "") {
            val feedElement: FeedElement =
                provide(createKey("", FeedElement::class.java), ParametersHolder())
            provide(createKey("", VastCommanderFactory::class.java), ParametersHolder()).createForTrailer(
                feedElement,
                LivestreamStatus.IDLE,
                videoId
            )
        }
        // The lookup by `livestreamId` throws `IllegalArgumentException` when the repository
        // returns null, so any dependency that needs `FeedElement` fails in the same way.
        singleProvide(FeedElement::class.java, "") {
            val feedElementRepository: PlayerFeedElementRepository =
                provide(createKey("", PlayerFeedElementRepository::class.java), ParametersHolder())
            feedElementRepository.getFeedElementById(livestreamId)
                ?: throw IllegalArgumentException("Streamable FeedElement with id $livestreamId not found")
        }
        // Shared for the whole scope. It receives `livestreamId` through the "feedElementId" key
        // and does its work on the IO coroutine scope.
        singleProvide(LivestreamDetailsRepository::class.java, "") {
            LivestreamDetailsRepositoryImpl(
                provide(createKey("", LivestreamDetailsApi::class.java), ParametersHolder()),
                provide(createKey("", LivestreamDetailMapper::class.java), ParametersHolder()),
                provide(createKey("feedElementId", String::class.java), ParametersHolder()),
                provide(createKey("COROUTINE_SCOPE_IO_QUALIFIER", CoroutineScope::class.java), ParametersHolder())
            )
        }
        // A single instance, so every consumer in this scope shares one timer.
        singleProvide(VideoWatchTimer::class.java, "") {
            VideoWatchTimer(10_000L)
        }
        // `this@scope` adds the shopping module to the outer scope builder rather than to this
        // inline module. Its flag is true only when `version` is `V2`.
        this@scope.module(shoppingFeatureScopedModule(version == VideoPlayerVersion.V2))
    }
}
