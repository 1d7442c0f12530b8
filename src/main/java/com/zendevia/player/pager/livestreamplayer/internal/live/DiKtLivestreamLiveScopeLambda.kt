package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Streamable
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.common.util.TimeHelper
import com.zendevia.di.common.Key
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.tracking.TrackingCommander
import com.zendevia.player.common.tracking.VideoWatchTimer
import com.zendevia.player.common.widget.giveaway.domain.GiveawayEventsRepository
import com.zendevia.player.common.widget.giveaway.domain.usecase.ObserveGiveawayUseCase
import com.zendevia.player.common.widget.link.domain.LinkEventsRepository
import com.zendevia.player.common.widget.poll.domain.PollEventsRepository
import com.zendevia.player.common.widget.poll.domain.usecase.ObservePollUseCase
import com.zendevia.player.common.widget.question.domain.QuestionEventsRepository
import com.zendevia.player.common.widget.question.domain.usecase.ObserveQuestionUseCase
import com.zendevia.player.common.widget.triviagiveaway.domain.TriviaGiveawayEventsRepository
import com.zendevia.player.common.widget.triviagiveaway.domain.usecase.ObserveTriviaGiveawayUseCase
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.eventtracking.LivestreamProgressTracker
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayActionsApi
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.restream.RestreamEventRepository
import com.zendevia.player.pager.livestreamplayer.internal.restream.RestreamMessageLoader
import com.zendevia.player.pager.livestreamplayer.internal.restream.RestreamMessageRepository
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.domain.AnnouncementRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages.LivestreamHistoryMessagesApi
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages.LivestreamHistoryPrivateMessagesApi
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.PinMessageRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.HighlightProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.SoldOutProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.UpdateProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.domain.TranscriptionRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import java.time.Duration

/**
 * Registers the bindings for one livestream page; the constructor values fix which repository
 * variants every binding below resolves to.
 */
internal class DiKtLivestreamLiveScopeLambda(
    private val streamableId: String,
    private val videoId: String,
    private val isRestream: Boolean,
    private val version: LivestreamPlayerVersion
) : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
        with(module) {
            // Many bindings below look these ids up by qualifier, so the qualifier strings must
            // match exactly.
            singleProvide(String::class.java, "feedElementId") { _ -> streamableId }
            singleProvide(String::class.java, "feedElementVideoId") { _ -> videoId }
            // Reads the cached entry keyed by the constructor id, not through the qualifier
            // binding.
            singleProvide(Streamable::class.java, "") { _ ->
                DataKeeper.getData<Streamable>(
                    streamableId
                )
            }
            // Resolves the key through the "feedElementVideoId" binding, so it uses the same id
            // the constructor passed in.
            singleProvide(VideoInfo::class.java, "") { provider ->
                DataKeeper.getData<VideoInfo>(
                    provider.get("feedElementVideoId")
                )
            }
            // This scope always reports "not a replay"; TrackingCommander reads this qualifier for
            // its isReplay flag.
            singleProvide(Boolean::class.javaObjectType, "LIVESTREAM_IS_REPLAY_QUALIFIER") { _ -> false }
            // True only when the reference count is exactly 1. As a single binding, it is
            // evaluated once, at first lookup.
            singleProvide(Boolean::class.javaObjectType, "isInCompactStoryBlockQualifier") { provider ->
                provider.getReferenceCount() == 1
            }
            singleProvide(LivestreamLogger::class.java, "") { provider ->
                provider.get<Logger>().withTag(
                    TAG_LIVESTREAM_SDK
                )
            }
            // Registered as a factory rather than a single, unlike most bindings here.
            factoryProvide(TimeHelper::class.java, "") { TimeHelperImpl() }
            singleProvide(UsernameRepository::class.java, "") { provider ->
                UsernameRepositoryImpl(
                    provider.get(),
                    provider.get(),
                    provider.get("feedElementId")
                )
            }
            singleProvide(AnnouncementRepository::class.java, "") { provider ->
                AnnouncementRepositoryImpl(
                    provider.get("feedElementId"),
                    provider.get()
                )
            }
            singleProvide(LivestreamReplayActionsRepository::class.java, "") { provider ->
                LivestreamReplayActionsRepositoryImpl(
                    feedElementId = provider.get("feedElementId"),
                    actionsApi = provider.get(),
                    actionExecutor = provider.get(),
                    feed = provider.get(),
                    logger = provider.get(),
                )
            }
            // The live qualifier gets a stub on restreams. The replay qualifier below always gets
            // the real replay implementation, whatever isRestream is.
            singleProvide(
                HighlightProductEventsRepository::class.java,
                "HIGHLIGHT_PRODUCT_EVENTS_REPOSITORY"
            ) { provider ->
                if (!isRestream) {
                    HighlightProductEventsRepositoryImpl(
                        provider.get("feedElementId"),
                        provider.get()
                    )
                } else {
                    HighlightProductEventsReplayRepositoryStub()
                }
            }
            singleProvide(
                HighlightProductEventsRepository::class.java,
                "HIGHLIGHT_PRODUCT_EVENTS_REPLAY_REPOSITORY"
            ) { provider ->
                HighlightProductEventsReplayRepositoryImpl(
                    provider.get(),
                    provider.get("feedElementId"),
                    provider.get()
                )
            }
            singleProvide(SoldOutProductEventsRepository::class.java, "") { provider ->
                SoldOutProductEventsRepositoryImpl(
                    provider.get("feedElementId"),
                    provider.get()
                )
            }
            singleProvide(LivestreamSyncTimerEngine::class.java, "") { provider ->
                LivestreamSyncTimerEngine(
                    provider.get(), provider.get()
                )
            }
            // Names the enclosing instance explicitly so that, inside with(module), the name
            // cannot resolve to a member of the receiver.
            val version = this@DiKtLivestreamLiveScopeLambda.version
            // Entered straight into the factories map under an empty qualifier, so callers look it
            // up with no qualifier.
            val key: Key = createKey("", LiveViewModel::class.java)
            factories.put(key) { provider ->
                LiveViewModel(
                    feedElementId = provider.get("feedElementId"),
                    actionsRepository = provider.get(),
                    setIsVideoVisibleUseCase = provider.get(),
                    observeIsAudioRequiredUseCase = provider.get(),
                    getLivestreamIsReplayUseCase = provider.get(),
                    getLivestreamDetailsFlowUseCase = provider.get(),
                    feed = provider.get(),
                    logger = provider.get(),
                    toggleStateRepository = provider.get(),
                    dispatchersHolder = provider.get(),
                    buildConfig = provider.get(),
                    floatingWidgetManager = provider.get(),
                    observeVideoIsReplayUseCase = provider.get(),
                    videoConfigRepository = provider.get(),
                    videoSizeRepository = provider.get(),
                    goToNextStoryblockStateRepository = provider.get(),
                    storyblockRepository = provider.get(),
                    observeFeedElementSelectedUseCase = provider.get(),
                    feedRepository = provider.get(),
                    livestreamProgressTracker = provider.get(),
                    version = version
                )
            }
            // Passes the constructor videoId directly; this is the same value bound at
            // "feedElementVideoId".
            factoryProvide(TrackingCommander::class.java, "") { provider ->
                TrackingCommanderImpl(
                    video = provider.get(),
                    feedElementId = provider.get("feedElementId"),
                    videoId = videoId,
                    isReplay = provider.get("LIVESTREAM_IS_REPLAY_QUALIFIER"),
                    videoWatchTimer = provider.get(),
                    logger = provider.get(),
                    actionsRepository = provider.get(),
                    actionExecutor = provider.get(),
                    dispatchersHolder = provider.get(),
                    tracking = provider.get(),
                    versionProvider = provider.get(),
                    feedElementRepository = provider.get()
                )
            }
            // Throws NullPointerException on first lookup if the feed repository has no element
            // for streamableId.
            singleProvide(FeedElement::class.java, "") { provider ->
                provider.get<FeedRepository>().getFeedElement(streamableId)!!
            }
            singleProvide(LivestreamHistoryMessagesApi::class.java, "") { provider ->
                LivestreamHistoryMessagesApiImpl(provider.get(), provider.get(), provider.get())
            }
            singleProvide(LivestreamHistoryPrivateMessagesApi::class.java, "") { provider ->
                LivestreamHistoryPrivateMessagesApiImpl(
                    provider.get(),
                    provider.get(),
                    provider.get()
                )
            }
            // Registered as a factory, so the remote config is read again each time a config is
            // requested. When that config is disabled, the loader's defaults are used.
            factoryProvide(RestreamMessageLoader.LoadConfig::class.java, "") {
                if (RemoteConfigDefaultsHolder.restreamChatMessagesLoadConfig.isEnabled()) {
                    // Integer seconds become Durations, e.g. a value of 10 gives
                    // Duration.ofSeconds(10).
                    RestreamMessageLoader.LoadConfig(
                        requestIntervalLength = Duration.ofSeconds(
                            RemoteConfigDefaultsHolder.restreamChatMessagesLoadConfig.getIntParam(
                                RestreamChatMessagesLoadConfig.REQUEST_INTERVAL_SECONDS
                            ).toLong()
                        ),
                        inactiveIntervalLength = Duration.ofSeconds(
                            RemoteConfigDefaultsHolder.restreamChatMessagesLoadConfig.getIntParam(
                                RestreamChatMessagesLoadConfig.INACTIVE_REQUEST_INTERVAL_SECONDS
                            ).toLong()
                        ),
                        intervalCount = RemoteConfigDefaultsHolder.restreamChatMessagesLoadConfig.getIntParam(
                            RestreamChatMessagesLoadConfig.REQUEST_INTERVAL_COUNT
                        )
                    )
                } else {
                    RestreamMessageLoader.DEFAULT_CONFIG
                }
            }
            // Registered as a factory, so each consumer, such as the restream pin repository, gets
            // its own loader. The chat interval is passed in whole milliseconds, e.g. 1.5 s gives
            // 1500.
            factoryProvide(RestreamMessageLoader::class.java, "") { provider ->
                RestreamMessageLoader(
                    videoReplayRepository = provider.get(),
                    videoId = provider.get<Video>().videoId,
                    chatDisplayIntervalTime = provider.get<LivestreamConfig>().liveChatMessageDisplayIntervalTime.inWholeMilliseconds,
                    restreamMessageLoadConfig = provider.get(),
                    textMessageCoDecoder = provider.get(),
                    presetMessageCoDecoder = provider.get(),
                    dispatchersHolder = provider.get()
                )
            }
            // Single instance, injected into RestreamEventRepository and through it into
            // LivestreamProgressTracker.
            singleProvide(RestreamMessageRepository::class.java, "") { provider ->
                RestreamMessageRepository(
                    feedElementId = provider.get("feedElementId"),
                    videoId = provider.get<Video>().videoId,
                    replayUnavailabilityReason = provider.get<Video>().replayUnavailabilityReason,
                    restreamMessageLoader = provider.get(),
                    logger = provider.get(),
                    dispatchersHolder = provider.get(),
                    tracking = provider.get(),
                    feed = provider.get(),
                    chatMessagesSettingsValuesRepository = provider.get(),
                    streamTimeEngine = provider.get()
                )
            }
            // This binding chooses by isRestream. Live streams get the feed-backed implementation
            // here even though the qualifier names restreams.
            singleProvide(
                PinMessageRepository::class.java,
                "PIN_MESSAGE_EVENTS_RESTREAM_REPOSITORY"
            ) { provider ->
                if (!isRestream) {
                    PinMessageRepositoryImpl(
                        feedElementId = provider.get("feedElementId"),
                        getMessageToDisplayUseCase = provider.get()
                    )
                } else {
                    PinMessageRestreamRepository(
                        restreamMessageLoader = provider.get()
                    )
                }
            }
            // This binding chooses by Video.isReplay, not by the isRestream constructor flag.
            singleProvide(ChatMessagesRepository::class.java, "") { provider ->
                if (provider.get<Video>().isReplay) {
                    // Builds its own instance, separate from the single bound under
                    // RestreamMessageRepository, so the two do not share state.
                    RestreamMessageRepository(
                        feedElementId = provider.get("feedElementId"),
                        videoId = provider.get<Video>().videoId,
                        replayUnavailabilityReason = provider.get<Video>().replayUnavailabilityReason,
                        restreamMessageLoader = provider.get(),
                        logger = provider.get(),
                        dispatchersHolder = provider.get(),
                        tracking = provider.get(),
                        feed = provider.get(),
                        chatMessagesSettingsValuesRepository = provider.get(),
                        streamTimeEngine = provider.get()
                    )
                } else {
                    MessagesRepositoryImpl(
                        feedElementId = provider.get("feedElementId"),
                        chatMessagesSettingsValuesRepository = provider.get(),
                        usernameRepository = provider.get(),
                        getMessagesToDisplayUseCase = provider.get(),
                        tracking = provider.get()
                    )
                }
            }
            // isCaptionsMode is resolved with no qualifier.
            singleProvide(TranscriptionRepository::class.java, "") { provider ->
                TranscriptionRepositoryImpl(
                    livestreamTranscriptionController = provider.get(),
                    speechRecognitionRepository = provider.get(),
                    isCaptionsMode = provider.get(),
                )
            }
            singleProvide(UpdateProductEventsRepository::class.java, "") { provider ->
                UpdateProductEventsRepositoryImpl(
                    provider.get("feedElementId"),
                    provider.get()
                )
            }
            singleProvide(ObservePollUseCase::class.java, "") { provider ->
                ObservePollUseCase(provider.get())
            }
            singleProvide(PollEventsRepository::class.java, "") { provider ->
                PollEventsRepositoryImpl(provider.get("feedElementId"), provider.get())
            }
            singleProvide(ObserveQuestionUseCase::class.java, "") { provider ->
                ObserveQuestionUseCase(provider.get())
            }
            // Restreams read question events from the injected source instead of the feed
            // element's live events.
            singleProvide(QuestionEventsRepository::class.java, "") { provider ->
                if (isRestream) {
                    QuestionEventsRestreamRepository(provider.get())
                } else {
                    QuestionEventsRepositoryImpl(provider.get("feedElementId"), provider.get())
                }
            }
            // Combines the live repository with the restream-qualified one. The restream-qualified
            // one is a stub unless isRestream is set.
            singleProvide(ObserveGiveawayUseCase::class.java, "") { provider ->
                ObserveGiveawayUseCase(
                    provider.get(),
                    provider.get("GIVEAWAY_EVENTS_RESTREAM_REPOSITORY")
                )
            }
            // The qualifier is spelled "TRIVIAL_" and must match the binding below exactly.
            singleProvide(ObserveTriviaGiveawayUseCase::class.java, "") { provider ->
                ObserveTriviaGiveawayUseCase(
                    provider.get(),
                    provider.get("TRIVIAL_GIVEAWAY_EVENTS_RESTREAM_REPOSITORY")
                )
            }
            singleProvide(GiveawayEventsRepository::class.java, "") { provider ->
                GiveawayEventsRepositoryImpl(provider.get("feedElementId"), provider.get())
            }
            // Non-restream playback gets a stub here, so ObserveGiveawayUseCase still always
            // resolves both arguments.
            singleProvide(
                GiveawayEventsRepository::class.java,
                "GIVEAWAY_EVENTS_RESTREAM_REPOSITORY"
            ) { provider ->
                if (isRestream) {
                    GiveawayEventsRestreamRepository(feed = provider.get())
                } else {
                    GiveawayEventsRestreamRepositoryStub()
                }
            }
            // Non-restream playback gets a stub, mirroring the giveaway binding above.
            singleProvide(
                TriviaGiveawayEventsRepository::class.java,
                "TRIVIAL_GIVEAWAY_EVENTS_RESTREAM_REPOSITORY"
            ) { provider ->
                if (isRestream) {
                    TriviaGiveawayEventsRestreamRepository(provider.get())
                } else {
                    TriviaGiveawayEventsRestreamRepositoryStub()
                }
            }
            singleProvide(TriviaGiveawayEventsRepository::class.java, "") { provider ->
                TriviaGiveawayEventsRepositoryImpl(
                    provider.get("feedElementId"),
                    provider.get()
                )
            }
            // Restreams get a stub, so no live link events are observed for them.
            singleProvide(LinkEventsRepository::class.java, "") { provider ->
                if (!isRestream) {
                    LinkEventsRepositoryImpl(provider.get("feedElementId"), provider.get())
                } else {
                    LinkEventsRepositoryStub()
                }
            }
            singleProvide(LivestreamDetailsRepository::class.java, "") { provider ->
                LivestreamDetailsRepositoryImpl(provider.get(), provider.get("feedElementId"))
            }
            // Registered as a factory, but every instance shares the single
            // RestreamMessageRepository. The chat interval is passed in whole milliseconds.
            factoryProvide(RestreamEventRepository::class.java, "") { provider ->
                RestreamEventRepository(
                    feedElementId = provider.get("feedElementId"),
                    videoId = provider.get<Video>().videoId,
                    replayUnavailabilityReason = provider.get<Video>().replayUnavailabilityReason,
                    adsRepository = provider.get(),
                    feed = provider.get(),
                    logger = provider.get(),
                    chatDisplayIntervalTime = provider.get<LivestreamConfig>().liveChatMessageDisplayIntervalTime.inWholeMilliseconds,
                    dispatchersHolder = provider.get(),
                    restreamMessageRepository = provider.get()
                )
            }
            // The load config comes from LivestreamConfig rather than from remote config.
            singleProvide(LivestreamReplayActionsApi::class.java, "") { provider ->
                LivestreamReplayActionsApiImpl(
                    feedElementId = provider.get("feedElementId"),
                    loadConfig = provider.get<LivestreamConfig>().actionsLoadConfig,
                    videoReplayRepository = provider.get(),
                    logger = provider.get(),
                    dispatchersHolder = provider.get(),
                    playerLifecycleRepository = provider.get(),
                )
            }
            singleProvide(VideoWatchTimer::class.java, "") { provider ->
                VideoWatchTimerImpl(provider.get())
            }
            // Receives one RestreamEventRepository instance when first resolved and keeps it.
            singleProvide(LivestreamProgressTracker::class.java, "") { provider ->
                LivestreamProgressTrackerImpl(
                    logger = provider.get(),
                    restreamEventRepository = provider.get(),
                )
            }
        }
    }
}
