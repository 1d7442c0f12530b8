/*
 * Builds the dependency scope for replaying a recorded livestream: it binds the element and video
 * ids, the replay variants of the widget, chat and message repositories, their use cases, the
 * ReplayViewModel and the ad tracking commander. Most bindings are lambdas that call provide(), so
 * dependencies are looked up from the scope when the binding is requested. The streamableId is
 * looked up through PlayerFeedElementRepository to get the Streamable and FeedElement, which then
 * feed VideoInfo and the TrackingCommander. After the local module, shared feature modules are
 * added, and the player version only changes how the shopping module is built.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.toVideoInfo
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.common.util.TimeHelper
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.di.android.viewModel
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.tracking.TrackingCommander
import com.zendevia.player.common.tracking.VastCommanderFactory
import com.zendevia.player.common.tracking.VideoWatchTimer
import com.zendevia.player.common.tracking.di.vastCommanderModule
import com.zendevia.player.common.widget.giveaway.domain.GiveawayEventsRepository
import com.zendevia.player.common.widget.link.domain.LinkEventsRepository
import com.zendevia.player.common.widget.link.domain.usecase.ObserveLinkUseCase
import com.zendevia.player.common.widget.poll.domain.PollEventsRepository
import com.zendevia.player.common.widget.question.domain.QuestionEventsRepository
import com.zendevia.player.common.widget.question.domain.usecase.ObserveQuestionUseCase
import com.zendevia.player.common.widget.triviagiveaway.domain.TriviaGiveawayEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.data.LivestreamDetailsRepositoryImpl
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.eventtracking.LivestreamEventPayloadBuilder
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayActionsApi
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayActionsRepositoryImpl
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages.LivestreamReplayMessagesApi
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages.LivestreamReplayMessagesRepositoryImpl
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages.LivestreamReplayPrivateMessagesApi
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages.LivestreamReplayMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.usecase.LoadReplayCachesUseCase
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.usecase.ProceedReplayEventsPositionUseCase
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.usecase.ResetReplayEventsToPositionUseCase
import com.zendevia.player.pager.livestreamplayer.internal.replay.widget.announcement.data.AnnouncementRepositoryReplayImpl
import com.zendevia.player.pager.livestreamplayer.internal.replay.widget.username.data.UsernameRepositoryImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.domain.AnnouncementRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.announcementFeatureScopedModule
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.ChatMessagesRepositoryReplayImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.livestreamChatFeatureScopedModule
import com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.data.GiveawayEventsRepositoryReplayImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.link.data.LinkEventsRepositoryReplayImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.poll.data.PollEventsRepositoryReplayImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.data.HighlightProductEventsRepositoryReplayImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.data.SoldOutProductEventsRepositoryReplayImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.HighlightProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.SoldOutProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.question.data.QuestionEventsRepositoryReplayImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.data.TriviaGiveawayEventsRepositoryReplayImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.usernameFeatureScopedModule
import com.zendevia.shopping.shoppingFeatureScopedModule

/**
 * Public qualifier under which this scope binds true, so code resolved in a replay scope can ask
 * whether it is running a replay.
 */
const val LIVESTREAM_IS_REPLAY_QUALIFIER = "LIVESTREAM_IS_REPLAY_QUALIFIER"

/**
 * The version defaults to V1 and only affects the shopping module at the end of the scope.
 */
internal fun livestreamReplayScope(
    videoId: String,
    streamableId: String,
    version: LivestreamPlayerVersion = LivestreamPlayerVersion.V1,
): DiScope = scope {
    module {
        // The streamable id is bound as "feedElementId", and most replay repositories below
        // request it by that qualifier, so renaming it means changing every
        // provide("feedElementId") call.
        singleProvide("feedElementId") { streamableId }
        singleProvide("feedElementVideoId") { videoId }
        // VideoInfo is built from the resolved Streamable, the "embedInstanceId" string and the
        // feed type, channel and playlist ids of FeedResourceInfoProvider, so it depends on the
        // Streamable lookup below succeeding.
        singleProvide<VideoInfo> {
            val streamable = provide<Streamable>()
            val embedInstanceId = provide<String>("embedInstanceId")
            val feedResourceInfoProvider = provide<FeedResourceInfoProvider>()
            streamable.toVideoInfo(
                embedInstanceId = embedInstanceId,
                feedType = feedResourceInfoProvider.feedType,
                channelId = feedResourceInfoProvider.channelId,
                playlistId = feedResourceInfoProvider.playlistId
            )
        }
        singleProvide(LIVESTREAM_IS_REPLAY_QUALIFIER) { true }

        // Unqualified logger tagged "Replay"; the widget repositories further down construct their
        // own loggers with a second tag instead of resolving this one.
        singleProvide { LivestreamLogger("Replay") }

        // Bound with factoryProvide rather than singleProvide, unlike the repositories around it.
        factoryProvide { TimeHelper() }

        singleProvide<UsernameRepository> { UsernameRepositoryImpl() }
        singleProvide<AnnouncementRepository> { AnnouncementRepositoryReplayImpl(provide()) }

        singleProvide { LivestreamReplayActionsApi(provide()) }
        // The actions repository is built from the "feedElementId" string and the actions API
        // bound on the line above.
        singleProvide<LivestreamReplayActionsRepository> { LivestreamReplayActionsRepositoryImpl(provide("feedElementId"), provide()) }

        singleProvide { LivestreamReplayMessagesApi(provide()) }
        singleProvide { LivestreamReplayPrivateMessagesApi(provide()) }
        // The guest id is read from the "DEVICE_ID_QUALIFIER" binding and the livestream id is the
        // streamable id, so messages are requested per device and per replayed stream.
        singleProvide<LivestreamReplayMessagesRepository> {
                LivestreamReplayMessagesRepositoryImpl(
                    guestId = provide("DEVICE_ID_QUALIFIER"),
                    livestreamId = provide("feedElementId"),
                    apiGeneralMessage = provide(),
                    apiPrivateMessage = provide(),
                    detailRepository = provide()
                )
        }

        // The three replay use cases are bound through factoryProvide, and each constructor
        // argument is resolved from this scope by type.
        factoryProvide { ProceedReplayEventsPositionUseCase(provide(), provide()) }
        factoryProvide { ResetReplayEventsToPositionUseCase(provide()) }
        factoryProvide { LoadReplayCachesUseCase(provide(), provide()) }

        // The replay chat repository takes three dependencies, all resolved by type, with no
        // qualifier.
        singleProvide<ChatMessagesRepository> { ChatMessagesRepositoryReplayImpl(provide(), provide(), provide()) }

        // Each widget repository is given a LivestreamLogger tagged "Replay" plus its own widget
        // name, which keeps their log lines separate from the unqualified "Replay" logger.
        singleProvide<QuestionEventsRepository> { QuestionEventsRepositoryReplayImpl(provide("feedElementId"), provide(), provide(), provide(), provide(), LivestreamLogger("Replay", "Question")) }
        singleProvide<LinkEventsRepository> { LinkEventsRepositoryReplayImpl(provide("feedElementId"), provide(), provide(), LivestreamLogger("Replay", "Link")) }
        singleProvide<SoldOutProductEventsRepository> { SoldOutProductEventsRepositoryReplayImpl(provide("feedElementId"), provide(), LivestreamLogger("Replay", "SoldOutProduct")) }
        // ObserveQuestionUseCase and ObserveLinkUseCase each take one dependency resolved from
        // this scope by type.
        singleProvide { ObserveQuestionUseCase(provide()) }
        singleProvide { ObserveLinkUseCase(provide()) }

        // Arguments are positional and mostly resolved by type, so their order must match the
        // ReplayViewModel constructor exactly. LivestreamEventPayloadBuilder is passed directly
        // instead of being resolved. The highlight product repository is requested by qualifier
        // and must match the name used in its binding.
        viewModel {
            ReplayViewModel(provide("embedInstanceId"),
                provide(), provide(), provide(), provide(),
                provide("HIGHLIGHT_PRODUCT_EVENTS_REPOSITORY"), provide(), LivestreamEventPayloadBuilder,
                provide(), provide(), provide(), provide(), provide(),
                provide("STORY_BLOCK_ENABLE_AUTO_PLAY_QUALIFIER"),
                provide("MANUALLY_HANDLE_STORYBLOCK_APPEARANCE_QUALIFIER"), provide(), provide(), provide())
        }
        // Bound under the same qualifier string the view model requests, so that string must stay
        // identical in both places.
        singleProvide<HighlightProductEventsRepository>("HIGHLIGHT_PRODUCT_EVENTS_REPOSITORY") { HighlightProductEventsRepositoryReplayImpl(provide()) }

        singleProvide<PollEventsRepository> { PollEventsRepositoryReplayImpl(provide("feedElementId"), provide(), provide(), provide(), LivestreamLogger("Replay", "Poll")) }
        singleProvide<GiveawayEventsRepository> { GiveawayEventsRepositoryReplayImpl(provide("feedElementId"), provide(), provide(), LivestreamLogger("Replay", "Giveaway")) }
        singleProvide<TriviaGiveawayEventsRepository> { TriviaGiveawayEventsRepositoryReplayImpl(provide("feedElementId"), provide(), provide(), LivestreamLogger("Replay", "TriviaGiveaway")) }

        // The details repository receives the streamable id and the coroutine scope bound as
        // "COROUTINE_SCOPE_IO_QUALIFIER".
        singleProvide<LivestreamDetailsRepository> { LivestreamDetailsRepositoryImpl(provide(), provide(), provide("feedElementId"), provide("COROUTINE_SCOPE_IO_QUALIFIER")) }

        // videoId is captured from the function parameter rather than resolved, and the status is
        // fixed to REPLAY. The factory itself comes from vastCommanderModule, added after this
        // module.
        factoryProvide<TrackingCommander> {
            val feedElement = provide<FeedElement>()
            provide<VastCommanderFactory>().create(feedElement, LivestreamStatus.REPLAY, videoId)
        }

        // The safe cast folds two failures into one: if the id is missing, or the element exists
        // but is not a Streamable, the result is null and an IllegalArgumentException is thrown
        // with the same message.
        singleProvide<Streamable> {
            provide<PlayerFeedElementRepository>().getFeedElementById(streamableId) as? Streamable
                ?: throw IllegalArgumentException("Streamable FeedElement with id $streamableId not found")
        }

        // Unlike the Streamable binding, this one fails only when no element has the id, so a
        // non-streamable element resolves here but fails there.
        singleProvide<FeedElement> {
            provide<PlayerFeedElementRepository>().getFeedElementById(streamableId)
                ?: throw IllegalArgumentException("Streamable FeedElement with id $streamableId not found")
        }

        singleProvide<VideoWatchTimer> { VideoWatchTimer(10_000) }
    }
    // Feature modules are added after the local module; the chat module is obtained by calling a
    // function, while the username and announcement modules are passed as values.
    module(vastCommanderModule)
    module(usernameFeatureScopedModule)
    module(announcementFeatureScopedModule)
    module(livestreamChatFeatureScopedModule())
    // The flag is true only for V2, so the default V1 builds the shopping module with false.
    module(shoppingFeatureScopedModule(version == LivestreamPlayerVersion.V2))
}
