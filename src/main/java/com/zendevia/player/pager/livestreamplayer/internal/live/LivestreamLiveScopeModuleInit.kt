/*
 * Fills a DiModule with what one livestream page resolves: its two ids, the Streamable,
 * FeedElement and VideoInfo, loggers and timers. It also registers the repositories and use cases
 * behind chat, products, polls, questions, giveaways, links, transcription and restream messages.
 * The class is a (DiModule) -> Unit, so livestreamLiveScope hands an instance to module() and
 * invoke runs against that module. Most definitions receive the module itself, which lets them
 * reach other bindings registered here, and several also receive isRestream. version is passed
 * only to the LiveViewModel factory.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Streamable
import com.zendevia.common.player.LivestreamPlayerVersion
import com.zendevia.common.util.TimeHelper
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

/**
 * Registers the bindings for one livestream page; the constructor values fix which repository
 * variants every binding below resolves to.
 */
internal class LivestreamLiveScopeModuleInit(
    private val streamableId: String,
    private val videoId: String,
    private val isRestream: Boolean,
    private val version: LivestreamPlayerVersion
) : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
        // Inside with(module), this is the module, so the bare registration calls and every this
        // handed to a definition refer to the module being filled.
        with(module) {
            // Many bindings below look these ids up by qualifier, so the qualifier strings must
            // match exactly.
            singleProvide(String::class.java, "feedElementId", StreamableIdProvider(streamableId))
            // videoId goes under feedElementVideoId and streamableId under feedElementId. The poll
            // scopes' SendPollInteractionUseCase resolves feedElementId, so it receives the
            // streamableId; swapping the two would change which id consumers read.
            singleProvide(String::class.java, "feedElementVideoId", VideoIdProvider(videoId))
            // The definition gets the module and streamableId; VideoInfo below gets only the
            // module.
            singleProvide(Streamable::class.java, "", StreamableDefinition(this, streamableId))
            singleProvide(VideoInfo::class.java, "", VideoInfoDefinition(this))
            // This scope always reports "not a replay"; TrackingCommander reads this qualifier for
            // its isReplay flag.
            singleProvide(Boolean::class.javaObjectType, "LIVESTREAM_IS_REPLAY_QUALIFIER", BooleanFalseDefinition)
            // Keyed by the boxed Boolean class, as is the replay flag above, so a lookup must also
            // use Boolean::class.javaObjectType to hit this key.
            singleProvide(Boolean::class.javaObjectType, "isInCompactStoryBlockQualifier", StoryBlockCompactDefinition(this))
            // Passed as an object with no module or ids, unlike most definitions here.
            singleProvide(LivestreamLogger::class.java, "", LivestreamLoggerDefinition)
            // Registered as a factory rather than a single, unlike most bindings here.
            factoryProvide(TimeHelper::class.java, "", TimeHelperDefinition)
            singleProvide(UsernameRepository::class.java, "", UsernameRepositoryDefinition(this))
            singleProvide(AnnouncementRepository::class.java, "", AnnouncementRepositoryProvider(this))
            // The replay actions API and repository are registered before their consumers, but the
            // module is passed to all of them, so each can look the others up.
            singleProvide(LivestreamReplayActionsApi::class.java, "", LivestreamReplayActionsApiDefinition(this))
            singleProvide(LivestreamReplayActionsRepository::class.java, "", LivestreamReplayActionsRepositoryProvider(this))
            // The live qualifier gets the replay implementation on restreams. The replay qualifier
            // below always gets the replay implementation, whatever isRestream is.
            singleProvide(
                HighlightProductEventsRepository::class.java,
                "HIGHLIGHT_PRODUCT_EVENTS_REPOSITORY",
                HighlightProductEventsRepositoryProvider(isRestream, this)
            )
            // Gets no isRestream, so this binding does not vary with the restream flag.
            singleProvide(
                HighlightProductEventsRepository::class.java,
                "HIGHLIGHT_PRODUCT_EVENTS_REPLAY_REPOSITORY",
                HighlightProductEventsReplayRepositoryProvider(this)
            )
            singleProvide(SoldOutProductEventsRepository::class.java, "", SoldOutProductEventsRepositoryProvider(this))
            // This is the only timer engine binding and takes no arguments.
            singleProvide(LivestreamSyncTimerEngine::class.java, "", LivestreamSyncTimerEngineProvider)
            // Entered straight into the factories map under an empty qualifier, so callers look it
            // up with no qualifier.
            factories[createKey("", LiveViewModel::class.java)] = LiveViewModelFactoryProvider(this, version)
            // Factory-provided with videoId directly, not the streamableId bound under
            // feedElementId, so each lookup builds a new commander for the same video.
            factoryProvide(TrackingCommander::class.java, "", TrackingCommanderProvider(this, videoId))
            // Fails on first lookup if the feed repository has no element for streamableId.
            singleProvide(FeedElement::class.java, "", FeedElementProvider(this, streamableId))
            // Public and private chat history each get their own API binding, both built from the
            // module.
            singleProvide(LivestreamHistoryMessagesApi::class.java, "", LivestreamHistoryMessagesApiProvider(this))
            singleProvide(LivestreamHistoryPrivateMessagesApi::class.java, "", LivestreamHistoryPrivateMessagesApiProvider(this))
            // Registered as a factory, so the load config is read again each time it is requested.
            factoryProvide(RestreamMessageLoader.LoadConfig::class.java, "", LoadConfigProvider)
            // Registered as a factory, so each consumer gets its own loader.
            factoryProvide(RestreamMessageLoader::class.java, "", RestreamMessageLoaderDefinition(this))
            singleProvide(RestreamMessageRepository::class.java, "", RestreamMessageRepositoryDefinition(this))
            // Registered only under the restream qualifier, so a lookup with the empty qualifier
            // finds no PinMessageRepository in this module.
            singleProvide(
                PinMessageRepository::class.java,
                "PIN_MESSAGE_EVENTS_RESTREAM_REPOSITORY",
                PinMessageRepositoryDefinition(isRestream, this)
            )
            singleProvide(ChatMessagesRepository::class.java, "", ChatMessagesRepositoryDefinition(this))
            singleProvide(TranscriptionRepository::class.java, "", TranscriptionRepositoryDefinition(this))
            singleProvide(UpdateProductEventsRepository::class.java, "", UpdateProductEventsRepositoryDefinition(this))
            // Single-provided here, while the poll feature scopes register their own
            // factory-provided ObservePollUseCase under the same empty-qualifier key.
            singleProvide(ObservePollUseCase::class.java, "", ObservePollUseCaseDefinition(this))
            // The poll scopes' use cases resolve PollEventsRepository with the empty qualifier,
            // matching this binding.
            singleProvide(PollEventsRepository::class.java, "", PollEventsRepositoryDefinition(this))
            singleProvide(ObserveQuestionUseCase::class.java, "", ObserveQuestionUseCaseDefinition(this))
            // Restreams read question events from the replay actions instead of the live source.
            singleProvide(QuestionEventsRepository::class.java, "", QuestionEventsRepositoryFactory(isRestream, this))
            singleProvide(ObserveGiveawayUseCase::class.java, "", ObserveGiveawayUseCaseFactory(this))
            // The qualifier is spelled "TRIVIAL_" and must match the binding below exactly.
            singleProvide(ObserveTriviaGiveawayUseCase::class.java, "", ObserveTriviaGiveawayUseCaseFactory(this))
            // Two GiveawayEventsRepository bindings differ only by qualifier: this empty-qualifier
            // one ignores isRestream, and the restream one below takes it.
            singleProvide(GiveawayEventsRepository::class.java, "", GiveawayEventsRepositoryLiveFactory(this))
            // Non-restream playback gets null here.
            singleProvide(
                GiveawayEventsRepository::class.java,
                "GIVEAWAY_EVENTS_RESTREAM_REPOSITORY",
                GiveawayEventsRepositoryRestreamFactory(isRestream, this)
            )
            // The trivia repositories mirror the giveaway pair: the restream-qualified binding
            // takes isRestream, and the empty-qualifier one below does not.
            singleProvide(
                TriviaGiveawayEventsRepository::class.java,
                "TRIVIAL_GIVEAWAY_EVENTS_RESTREAM_REPOSITORY",
                TriviaGiveawayEventsRepositoryRestreamFactory(isRestream, this)
            )
            singleProvide(TriviaGiveawayEventsRepository::class.java, "", TriviaGiveawayEventsRepositoryLiveFactory(this))
            // Unlike the giveaway repositories, links have a single binding, and isRestream goes
            // straight to its factory.
            singleProvide(LinkEventsRepository::class.java, "", LinkEventsRepositoryFactory(isRestream, this))
            // The details repository is built from the module alone and has no restream variant.
            singleProvide(LivestreamDetailsRepository::class.java, "", LivestreamDetailsRepositoryDefinition(this))
            // Registered as a factory, but every instance shares the single
            // RestreamMessageRepository.
            factoryProvide(RestreamEventRepository::class.java, "", RestreamEventRepositoryDefinition(this))
            // Passed as an argument-free object, and single-provided, so every lookup in this
            // module shares one watch timer.
            singleProvide(VideoWatchTimer::class.java, "", VideoWatchTimerDefinition)
            // Takes the module, so it can reach the watch timer and other bindings registered
            // above.
            singleProvide(LivestreamProgressTracker::class.java, "", LivestreamProgressTrackerDefinition(this))
        }
    }
}
