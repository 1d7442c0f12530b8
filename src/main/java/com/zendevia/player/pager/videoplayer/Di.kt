/*
 * Builds the dependency scope for one video in the video player feature. It combines
 * vastCommanderModule, an inline module of bindings for that video, and a shopping module set up
 * from the player version. The video id is captured once and flows into the id bindings, the feed
 * element lookup and the tracking commander. A hand-written ViewModelProvider.Factory builds
 * VideoPlayerViewModel by resolving its dependencies from this scope at creation time.
 */
package com.zendevia.player.pager.videoplayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.common.FWLogger
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.player.VideoPlayerVersion
import com.zendevia.common.util.TimeHelper
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.common.tracking.FWWidgetType
import com.zendevia.player.common.tracking.TrackingCommander
import com.zendevia.player.common.tracking.VastCommanderFactory
import com.zendevia.player.common.tracking.VideoWatchTimer
import com.zendevia.player.common.tracking.di.vastCommanderModule
import com.zendevia.player.common.widget.more.MoreOptionsViewHelper
import com.zendevia.player.common.widget.poll.data.PollEventsRepositoryVideoImpl
import com.zendevia.player.common.widget.poll.data.datastore.PollInteractedDataStore
import com.zendevia.player.common.widget.poll.data.service.PollInteractionService
import com.zendevia.player.common.widget.poll.domain.PollEventsRepository
import com.zendevia.player.common.widget.question.data.QuestionEventsRepositoryVideoImpl
import com.zendevia.player.common.widget.question.data.datastore.QuestionAnsweredDataStore
import com.zendevia.player.common.widget.question.data.service.QuestionInteractionService
import com.zendevia.player.common.widget.question.domain.QuestionEventsRepository
import com.zendevia.player.pager.videoplayer.internal.VideoPlayerViewModel
import com.zendevia.shopping.shoppingFeatureScopedModule

/**
 * Each call yields a separate scope for the given videoId. The version argument only decides the
 * flag passed to the shopping module.
 */
internal fun videoPlayerFeatureScope(
    videoId: String,
    version: VideoPlayerVersion,
): DiScope =
    scope {
        // The inline module's TrackingCommander binding requests a VastCommanderFactory, and the
        // inline module does not bind one itself, so that lookup must be satisfied elsewhere in
        // the scope.
        module(vastCommanderModule)
        module {
            // This binding and the next both return the same captured videoId, so for an id "abc"
            // both "feedElementId" and "feedElementVideoId" resolve to "abc". The view model and
            // both event repositories read the "feedElementId" qualifier.
            singleProvide(
                String::class.java,
                "feedElementId",
            ) { videoId }
            singleProvide(
                String::class.java,
                "feedElementVideoId",
            ) { videoId }
            // The view model factory is built once and reused for later requests.
            factories[createKey("", VideoPlayerViewModel::class.java)] =
                object : TypeFactory<ViewModelProvider.Factory> {
                    // Stays null until the first build call and then keeps that factory. The
                    // paramsHolder passed to build is never read, so parameters cannot change
                    // which factory is returned.
                    private var factory: ViewModelProvider.Factory? = null

                    override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory {
                        // On every call after the first, the cached factory is returned, so all
                        // callers share one instance.
                        factory?.let { return it }
                        return object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                val embedInstanceId: String =
                                    provide(createKey("embedInstanceId", String::class.java), ParametersHolder())
                                val feedElementId: String =
                                    provide(createKey("feedElementId", String::class.java), ParametersHolder())
                                val moreOptionsViewHelper: MoreOptionsViewHelper =
                                    provide(createKey("", MoreOptionsViewHelper::class.java), ParametersHolder())
                                val storyBlockCompactStateProvider: StoryBlockCompactStateProvider =
                                    provide(createKey("", StoryBlockCompactStateProvider::class.java), ParametersHolder())
                                val storyBlockObservable: StoryBlockObservable =
                                    provide(createKey("", StoryBlockObservable::class.java), ParametersHolder())
                                val feedElementRepository: PlayerFeedElementRepository =
                                    provide(createKey("", PlayerFeedElementRepository::class.java), ParametersHolder())
                                // Boolean::class.javaObjectType is java.lang.Boolean, while
                                // Boolean::class.java would be the primitive boolean class. The
                                // key must use the same class as the registration of each of these
                                // four flags, or the lookup will not match.
                                val enableAutoPlay: Boolean =
                                    provide(
                                        createKey("STORY_BLOCK_ENABLE_AUTO_PLAY_QUALIFIER", Boolean::class.javaObjectType),
                                        ParametersHolder(),
                                    )
                                val enableAutoPause: Boolean =
                                    provide(
                                        createKey("STORY_BLOCK_ENABLE_AUTO_PAUSE_QUALIFIER", Boolean::class.javaObjectType),
                                        ParametersHolder(),
                                    )
                                val playPauseButtonVisible: Boolean =
                                    provide(
                                        createKey("PLAY_PAUSE_BUTTON_IN_VIDEO_VISIBILITY_QUALIFIER", Boolean::class.javaObjectType),
                                        ParametersHolder(),
                                    )
                                val manuallyHandleAppearance: Boolean =
                                    provide(
                                        createKey("MANUALLY_HANDLE_STORYBLOCK_APPEARANCE_QUALIFIER", Boolean::class.javaObjectType),
                                        ParametersHolder(),
                                    )
                                val fullscreenStateHolder: FullscreenStateHolder =
                                    provide(createKey("", FullscreenStateHolder::class.java), ParametersHolder())
                                val playerSharedViewModel: PlayerSharedViewModel =
                                    provide(createKey("", PlayerSharedViewModel::class.java), ParametersHolder())
                                val trackingCommander: TrackingCommander =
                                    provide(createKey("", TrackingCommander::class.java), ParametersHolder())
                                // The cast to T is unchecked. The factory is only valid for
                                // requests of VideoPlayerViewModel; any other class makes the
                                // returned object fail where the caller uses it as T.
                                return VideoPlayerViewModel(
                                    embedInstanceId,
                                    feedElementId,
                                    moreOptionsViewHelper,
                                    storyBlockCompactStateProvider,
                                    storyBlockObservable,
                                    feedElementRepository,
                                    enableAutoPlay,
                                    enableAutoPause,
                                    playPauseButtonVisible,
                                    manuallyHandleAppearance,
                                    fullscreenStateHolder,
                                    playerSharedViewModel,
                                    trackingCommander,
                                ) as T
                            }
                        }.also { factory = it }
                    }
                }
            // Each resolution asks the VastCommanderFactory for a commander built from the scope's
            // FeedElement, a null second argument and the captured videoId. It therefore depends
            // on the FeedElement binding below succeeding.
            factoryProvide(TrackingCommander::class.java, "") {
                val feedElement: FeedElement = provide(createKey("", FeedElement::class.java), ParametersHolder())
                val vastCommanderFactory: VastCommanderFactory =
                    provide(createKey("", VastCommanderFactory::class.java), ParametersHolder())
                vastCommanderFactory.create(feedElement, null, videoId)
            }
            // The element is looked up by videoId in the player repository rather than passed in
            // from outside.
            singleProvide(
                FeedElement::class.java,
                "",
            ) {
                val repository: PlayerFeedElementRepository =
                    provide(createKey("", PlayerFeedElementRepository::class.java), ParametersHolder())
                // If the repository has no element for videoId, requireNotNull throws
                // IllegalArgumentException with this message. The FeedElement lookup, and any
                // TrackingCommander resolution that depends on it, then fails for an unknown id.
                requireNotNull(repository.getFeedElementById(videoId)) {
                    "FeedElement with id $videoId not found"
                }
            }
            // A new TimeHelper is constructed inside the lambda and takes no dependencies from the
            // scope.
            factoryProvide(TimeHelper::class.java, "") {
                TimeHelper()
            }
            singleProvide(
                QuestionEventsRepository::class.java,
                "",
            ) {
                // The id is read through the "feedElementId" qualifier rather than from videoId
                // directly, so rebinding that qualifier changes which element this repository
                // works on.
                val feedElementId: String = provide(createKey("feedElementId", String::class.java), ParametersHolder())
                val feedElementRepository: PlayerFeedElementRepository =
                    provide(createKey("", PlayerFeedElementRepository::class.java), ParametersHolder())
                val questionInteractionService: QuestionInteractionService =
                    provide(createKey("", QuestionInteractionService::class.java), ParametersHolder())
                val questionAnsweredDataStore: QuestionAnsweredDataStore =
                    provide(createKey("", QuestionAnsweredDataStore::class.java), ParametersHolder())

                // Arguments are passed positionally in the order they were resolved above.
                QuestionEventsRepositoryVideoImpl(
                    feedElementId,
                    feedElementRepository,
                    questionInteractionService,
                    questionAnsweredDataStore,
                )
            }
            singleProvide(
                PollEventsRepository::class.java,
                "",
            ) {
                // The "feedElementId" lookup mirrors the question repository, so polls and
                // questions are keyed to the same element.
                val feedElementId: String = provide(createKey("feedElementId", String::class.java), ParametersHolder())
                val feedElementRepository: PlayerFeedElementRepository =
                    provide(createKey("", PlayerFeedElementRepository::class.java), ParametersHolder())
                val pollInteractionService: PollInteractionService =
                    provide(createKey("", PollInteractionService::class.java), ParametersHolder())
                val pollInteractedDataStore: PollInteractedDataStore =
                    provide(createKey("", PollInteractedDataStore::class.java), ParametersHolder())
                // This repository also takes a PlayerLogger, which the question repository does
                // not.
                val playerLogger: PlayerLogger = provide(createKey("", PlayerLogger::class.java), ParametersHolder())

                PollEventsRepositoryVideoImpl(
                    feedElementId,
                    feedElementRepository,
                    pollInteractionService,
                    pollInteractedDataStore,
                    playerLogger,
                )
            }
            singleProvide(
                VideoWatchTimer::class.java,
                "",
            ) {
                // The widget type comes from the scope and is not passed to
                // videoPlayerFeatureScope, so the threshold depends on the context that provides
                // FWWidgetType.
                val widgetType: FWWidgetType = provide(createKey("", FWWidgetType::class.java), ParametersHolder())

                FWLogger.i("video timer watcher !!!!!! WidgetType $widgetType")

                // The when has no else branch, so it compiles only while these three cases cover
                // every FWWidgetType. A new type forces a value to be chosen here.
                VideoWatchTimer(
                    when (widgetType) {
                        // FEED and DETAIL share a value of 3000.
                        FWWidgetType.FEED, FWWidgetType.DETAIL -> 3000L
                        // STORYBLOCK uses 10_000, which is longer than the 3000 used for the feed
                        // and detail types.
                        FWWidgetType.STORYBLOCK -> 10_000L
                    },
                )
            }
        }
        // The shopping module is added after the inline module and receives true only when version
        // equals VideoPlayerVersion.V2, and false for any other version.
        module(shoppingFeatureScopedModule(version == VideoPlayerVersion.V2))
    }
