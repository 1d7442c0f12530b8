/*
 * Turns player UI events into one-time actions and analytics reports for a feed of videos and
 * livestreams, and exposes the visible element, the first and last feed element ids and the repeat
 * mode as state. A caller passes UiEvent values to onEvent, which maps each one to an Action and
 * emits it on actionFlow, or handles it directly. Subtitle and caption clicks also update the
 * player and SubtitleHelper. All emissions and the story block observer started by init run in
 * uiScope, so they stop once destroy or clearScope cancels it.
 */
package com.zendevia.player.common

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.player.VideoAnalyticsEvent
import com.zendevia.analyticsevents.player.VideoFinishedEvent
import com.zendevia.analyticsevents.shopping.ShoppingAnalyticsEvent
import com.zendevia.analyticsevents.toVideoInfo
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Streamable
import com.zendevia.common.feed.Video
import com.zendevia.common.livestream.LivestreamProvider
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.video.VideoSubtitle
import com.zendevia.datatracking.EventTrackingRepository
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.datatracking.PlayTriggerType
import com.zendevia.datatracking.internal.filters.EventFilterDataStore
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.error.FwErrorReporter
import com.zendevia.player.common.analytics.AnalyticsEventsMapper
import com.zendevia.player.common.analytics.VideoAnalystsReporter
import com.zendevia.player.common.analytics.VideoFinishedReporter
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCommander
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.common.tracking.PlayerIdRepository
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.player.player.commander.PlayerSubtitleCommander
import com.zendevia.player.player.state.StartEventStateContainer
import com.zendevia.shopping.ShoppingTrackingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
internal class PlayerSharedViewModel(
    private val feedResource: FeedResource,
    private val errorReporter: FwErrorReporter,
    private val playerOrchestrator: PlayerOrchestrator,
    private val playerFeedElementRepository: PlayerFeedElementRepository,
    private val autoPlayOnComplete: Boolean,
    private val enableAutoPauseInStoryBlock: Boolean,
    private val isPlayPauseButtonVisible: Boolean,
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider,
    private val storyBlockObservable: StoryBlockObservable,
    private val storyBlockCommander: StoryBlockCommander,
    private val pipObservable: PipObservable,
    private val videoFinishedReporter: VideoFinishedReporter,
    private val embedInstanceId: String,
    private val feedResourceInfoProvider: FeedResourceInfoProvider,
    private val analyticsEventsMapper: AnalyticsEventsMapper,
    private val videoAnalystsReporter: VideoAnalystsReporter,
    private val eventFilterDataStore: EventFilterDataStore,
    private val startEventStateContainer: StartEventStateContainer,
    private val hostAppAnalyticsReporter: HostAppAnalyticsReporter,
    private val eventTrackingRepository: EventTrackingRepository,
    private val playerIdRepository: PlayerIdRepository,
) {

    /**
     * Holds the previous fullscreen value seen by init's collector, so a restart fires only on a
     * change from fullscreen to compact.
     */
    private var wasStoryBlockInFullscreen = false

    private var feedElementsSize: Int = 0

    /**
     * SupervisorJob keeps one failed emission from cancelling the other coroutines launched here;
     * Main dispatching keeps collectors on the UI thread.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Flow for one time actions.
     */
    private val _actionFlow = MutableSharedFlow<Action>()
    val actionFlow: SharedFlow<Action>
        get() = _actionFlow

    /**
     * StateFlow skips a value equal to the current one, so setting the same id again does not
     * notify collectors.
     */
    private val _visibleElementId = MutableStateFlow("")

    val visibleElementId: StateFlow<String>
        get() = _visibleElementId

    /**
     * Because FeedElementState is a data class, writing an equal pair of ids produces no new
     * emission.
     */
    private val _lastFeedItemFlow = MutableStateFlow(FeedElementState())
    val lastFeedItemFlow: Flow<FeedElementState>
        get() = _lastFeedItemFlow

    private val holder: ParametersHolder = ParametersHolder()

    // Resolved from the global DI scope on first access
    private val subtitleHelper: SubtitleHelper by SynchronizedLazyImpl<SubtitleHelper>({
        val key = createKey("", SubtitleHelper::class.java)
        GlobalDiScope.provide(key, holder) as SubtitleHelper?
            ?: throw IllegalStateException("No value found for type ${SubtitleHelper::class.java}")
    }, null)

    /**
     * Must be called before fullscreen changes are observed. With states false, true, false, only
     * the third value syncs the position and asks for a livestream restart, because the flag
     * starts at false.
     */
    fun init() {
        storyBlockObservable.isStoryBlockFullScreenStateFlow
            .onEach {
                if (!it && wasStoryBlockInFullscreen) {
                    playerOrchestrator.syncPlayerPosition()
                    sendAction(Action.RestartLivestreamInCompactStoryblock())
                }
                wasStoryBlockInFullscreen = it
            }.launchIn(uiScope)
    }

    /**
     * A null playable, or a mapper result of null, reports nothing.
     */
    fun trackCloseFullScreenEvent(playable: Playable?) {
        playable ?: return
        analyticsEventsMapper.mapVideoAnalyticsEvent(VideoAnalyticsEvent.OnClickToQuitFullScreen::class, playable)
            ?.let { videoAnalystsReporter.report(it) }
    }

    fun trackEnterFullScreenEvent(playable: Playable?) {
        playable ?: return
        analyticsEventsMapper.mapVideoAnalyticsEvent(VideoAnalyticsEvent.OnClickToFullScreen::class, playable)
            ?.let { videoAnalystsReporter.report(it) }
    }

    /**
     * Updates the active player, if there is one, and the shared helper, so the next subtitle
     * click reads the new on or off state.
     */
    private fun changeSubtitleLanguage(language: String) {
        playerOrchestrator.currentPlayer?.changeSubtitleLanguage(language)
        subtitleHelper.setCurrentSubtitleLanguage(language)
    }

    /**
     * Adds the embed instance id and the feed type, channel and playlist from the provider to the
     * element's own data.
     */
    private fun getVideoInfo(feedElement: FeedElement): VideoInfo {
        return feedElement.toVideoInfo(
            embedInstanceId,
            feedResourceInfoProvider.feedType,
            feedResourceInfoProvider.channelId,
            feedResourceInfoProvider.playlistId,
        )
    }

    /**
     * True only for a Streamable from the AGORA or IVS provider that is not in REPLAY; for
     * example, a live IVS stream toggles live captions, while an IVS replay opens caption
     * selection.
     */
    private fun isLiveCaption(feedElement: FeedElement): Boolean {
        var isAvailable = false
        if (feedElement is Streamable) {
            isAvailable = (feedElement.providerInfo.name == LivestreamProvider.AGORA ||
                feedElement.providerInfo.name == LivestreamProvider.IVS) &&
                feedElement.status != LivestreamStatus.REPLAY
        }
        return isAvailable
    }

    private fun isStoryBlockCompactView(): Boolean {
        return storyBlockCompactStateProvider.isInCompactStoryBlockView()
    }

    /**
     * For live captions, flips the helper's state and sends the result back through onEvent so it
     * becomes a SubtitleOpen or SubtitleClose action. Any other element asks the UI to open
     * caption selection instead.
     */
    private fun onCaptionClicked(feedElement: FeedElement) {
        if (isLiveCaption(feedElement)) {
            val newState = subtitleHelper.liveCaptionState.not()
            subtitleHelper.setCurrentLiveCaptionState(newState)
            onEvent(
                if (newState) {
                    UiEvent.OnSubtitleOpened
                } else {
                    UiEvent.OnSubtitleClosed
                },
            )
        } else {
            sendAction(Action.OpenCaptionSelection(feedElement))
        }
    }

    /**
     * Several tracks open a picker, a single track is toggled in place, and no tracks always
     * reports the subtitle as closed.
     */
    private fun onSubtitleClicked(feedElement: FeedElement) {
        val subtitles = when (feedElement) {
            is Video -> feedElement.videoSubtitles
            is Livestream -> feedElement.videoSubtitles
        }
        when {
            subtitles.size > 1 -> {
                sendAction(Action.OpenSubtitleSelection(feedElement))
            }
            subtitles.size == 1 -> {
                // When the single track is off, its locale is selected and shown; otherwise an
                // empty language is passed and the track is hidden, and the event sent matches the
                // new visibility.
                val isShown = if (subtitleHelper.isCurrentSubtitleOff) {
                    changeSubtitleLanguage(subtitles.first().locale)
                    playerOrchestrator.currentPlayer?.changeSubtitleVisibility(true)
                    true
                } else {
                    changeSubtitleLanguage("")
                    playerOrchestrator.currentPlayer?.changeSubtitleVisibility(false)
                    false
                }
                onEvent(
                    if (isShown) {
                        UiEvent.OnSubtitleOpened
                    } else {
                        UiEvent.OnSubtitleClosed
                    },
                )
            }
            else -> {
                onEvent(UiEvent.OnSubtitleClosed)
            }
        }
    }

    /**
     * Emission runs in its own coroutine because emit may suspend until every collector has taken
     * the action; after uiScope is cancelled, nothing is emitted.
     */
    private fun sendAction(action: Action) {
        uiScope.launch {
            _actionFlow.emit(action)
        }
    }

    private fun sendAnalyticEventVideoCompleted(videoInfo: VideoInfo) {
        val videoFinishedEvent = VideoFinishedEvent(videoInfo = videoInfo)
        videoFinishedReporter.report(videoFinishedEvent)
    }

    /**
     * Notifies both the action collectors and the story block commander, so each side leaves the
     * manual lifecycle state.
     */
    fun breakHandleLifecycleManuallyState() {
        sendAction(Action.OnHandleLifecycleManuallyBreak)
        storyBlockCommander.onHandleAppearanceManuallyStateBreak()
    }

    fun clearFeedDataSource() {
        playerFeedElementRepository.clearFeedDataSource()
    }

    fun clearScope() {
        uiScope.cancel()
    }

    /**
     * Releases analytics, filter, start-event and repository state, then cancels uiScope, which
     * also stops the fullscreen collector from init.
     */
    fun destroy() {
        videoAnalystsReporter.clear()
        eventFilterDataStore.releaseAll()
        startEventStateContainer.releaseAll()
        playerFeedElementRepository.clearData()
        uiScope.cancel()
    }

    /**
     * Either id may be null; only the non-null side is handled, recording the new visible id and
     * dropping tracking configuration for the old one.
     */
    fun handlePlayingChanged(oldVideoId: String?, newId: String?) {
        newId?.let {
            playerIdRepository.changeVisibleElementId(it)
        }
        oldVideoId?.let {
            eventTrackingRepository.removeConfigModels(it)
        }
    }

    /**
     * Nothing is sent to the host app when the mapper has no analytics event for this shopping
     * event.
     */
    fun handleShoppingEvent(event: ShoppingTrackingEvent, feedElement: FeedElement) {
        analyticsEventsMapper.mapShoppingAnalyticsEvent(event, feedElement)?.let { analyticsEvent ->
            hostAppAnalyticsReporter.report(
                event = analyticsEvent,
            )
        }
    }

    fun isNeedsToSyncPlayerPosition(contentId: String): Boolean {
        return playerOrchestrator.containSyncContent(contentId)
    }

    /**
     * All four conditions must hold; for example, a Video in a compact story block with auto-pause
     * enabled but the play/pause button hidden returns false.
     */
    fun isStoryBlockAutoPause(feedElement: FeedElement?): Boolean {
        return isStoryBlockCompactView() && enableAutoPauseInStoryBlock && feedElement is Video &&
            isPlayPauseButtonVisible
    }

    fun notifyFirstFrameRendered() {
        sendAction(Action.HideActivityLoader)
    }

    /**
     * Each branch either yields an Action, emitted after the when, or yields null after doing its
     * own work, such as syncing the position, reporting analytics or sending actions directly.
     */
    @Suppress("ComplexMethod", "LongMethod")
    fun onEvent(event: UiEvent) {
        val action = when (event) {
            // Only syncs the player position; no action is emitted.
            UiEvent.OnBackButtonPressed -> {
                playerOrchestrator.syncPlayerPosition()
                null
            }

            is UiEvent.OnCloseClicked -> {
                // The position is synced before Close is sent, so collectors acting on Close see
                // the synced state.
                playerOrchestrator.syncPlayerPosition()
                sendAction(Action.Close)
                trackCloseFullScreenEvent(event.playable)
                null
            }

            is UiEvent.OnPipClicked -> {
                trackCloseFullScreenEvent(event.playable)
                null
            }

            is UiEvent.OnMoreClicked -> Action.OpenMore(event.feedElement)
            is UiEvent.OnSubtitleClicked -> {
                onSubtitleClicked(event.feedElement)
                null
            }

            is UiEvent.OnCaptionClicked -> {
                onCaptionClicked(event.feedElement)
                null
            }

            is UiEvent.OnNextClicked -> Action.GotoNext
            is UiEvent.OnPrevClicked -> Action.GotoPrevious
            UiEvent.OnShoppingClosed -> Action.ShoppingClose
            UiEvent.OnShoppingOpened -> Action.ShoppingOpen
            UiEvent.OnSwipeLockRequired -> Action.LockSwipe
            UiEvent.OnSwipeUnLockRequired -> Action.UnlockSwipe
            is UiEvent.OnVideoPlaybackEnded -> {
                // A completion is reported for any non-null element, including an idle livestream,
                // even though the idle case emits no VideoEnded. A null element reports nothing
                // but still emits VideoEnded.
                event.feedElement?.let {
                    sendAnalyticEventVideoCompleted(getVideoInfo(it))
                }
                if (event.feedElement is Livestream &&
                    event.feedElement.status == LivestreamStatus.IDLE
                ) {
                    // no action for an idle livestream
                    null
                } else {
                    Action.VideoEnded
                }
            }

            UiEvent.VideoPagerLoadingFailed -> Action.VideoFeedLoadingFailed
            UiEvent.OnResumePlayer -> Action.ResumePlayer
            UiEvent.OnStartPlayer -> Action.StartPlayer
            is UiEvent.OnFullScreenClicked -> {
                // Returns early because the action is already sent here, so the dispatch after the
                // when is skipped.
                sendAction(Action.NotifyFullScreenClicked)
                trackEnterFullScreenEvent(event.playable)
                return
            }

            UiEvent.OnEnterViewPort -> Action.EnterViewPort
            UiEvent.OnPausePlayer -> Action.PausePlayer
            UiEvent.OnStoryBlockAttached -> Action.NotifyStoryBlockAttached
            UiEvent.OnStoryBlockDetached -> Action.NotifyStoryBlockDetached
            is UiEvent.OnFeedPageChanged -> {
                // Reports a finished event for the given element and emits no action.
                event.feedElement?.let {
                    sendAnalyticEventVideoCompleted(getVideoInfo(it))
                }
                null
            }

            is UiEvent.OnLivestreamCompleted -> {
                // A livestream completion is reported with the same finished event that videos
                // use.
                val videoInfo = getVideoInfo(event.streamable)
                sendAnalyticEventVideoCompleted(videoInfo)
                null
            }

            UiEvent.OnResumePlayerOnPiP -> Action.ResumePlayerOnPIP
            UiEvent.OnSubtitleOpened -> Action.SubtitleOpen
            UiEvent.OnSubtitleClosed -> Action.SubtitleClose
            else -> null
        }
        action?.let {
            sendAction(action = it)
        }
    }

    /**
     * When the repository has no element, the matching id falls back to an empty string.
     */
    fun onUpdateFeedElementState() {
        val firstFeedItem = playerFeedElementRepository.getFirstFeedElement()?.id ?: ""
        val lastFeedItem = playerFeedElementRepository.getLastFeedElement()?.id ?: ""
        _lastFeedItemFlow.value =
            FeedElementState(
                firstFeedElementId = firstFeedItem,
                lastFeedElementId = lastFeedItem,
            )
    }

    /**
     * Read only by repeatMode, to detect a story block holding a single element.
     */
    fun setFeedElementsSize(count: Int) {
        feedElementsSize = count
    }

    fun setVisibleElement(elementId: String) {
        _visibleElementId.value = elementId
    }

    fun updatePlayTriggerType(type: PlayTriggerType) {
        playerIdRepository.updatePlayTriggerType(type)
    }

    /**
     * Computed on each read. A single-content resource, autoplay disabled, or a story block with
     * exactly one element gives ONE; for example, a five-element playlist with autoplay outside a
     * story block gives NONE.
     */
    val repeatMode: RepeatMode
        get() = if (feedResource is FeedResource.SingleContent || !autoPlayOnComplete ||
            (feedElementsSize == 1 && storyBlockObservable.isStoryBlock)
        ) {
            RepeatMode.ONE
        } else {
            RepeatMode.NONE
        }

    /**
     * One time actions
     */
    sealed interface Action {
        object HideActivityLoader : Action
        object OnPlayerPagerClosed : Action

        object Close : Action
        object VideoEnded : Action

        object VideoFeedLoadingFailed : Action

        object GotoNext : Action

        object GotoPrevious : Action

        object ShoppingOpen : Action
        object ShoppingClose : Action

        object LockSwipe : Action
        object UnlockSwipe : Action

        data class OpenMore(val feedElement: FeedElement) : Action

        data class OpenSubtitleSelection(val feedElement: FeedElement) : Action
        data class OpenCaptionSelection(val feedElement: FeedElement) : Action

        data class VideoFailedToLoad(val feedElementId: String) : Action

        object StartPlayer : Action

        object ResumePlayer : Action

        object PausePlayer : Action

        object ResumePlayerOnPIP : Action

        object NotifyStoryBlockAttached : Action

        /**
         * Restarts default to unmuted; init sends the default.
         */
        data class NotifyStoryBlockFullscreenChanged(val isFullscreen: Boolean) : Action

        data class RestartLivestreamInCompactStoryblock(val restartMuted: Boolean = false) : Action

        object NotifyStoryBlockDetached : Action

        object OnHandleLifecycleManuallyBreak : Action

        object SubtitleOpen : Action
        object SubtitleClose : Action

        object EnterViewPort : Action

        object NotifyFullScreenClicked : Action
    }

    /**
     * Inputs to onEvent; Playable fields are only passed on to fullscreen analytics, and a null
     * value skips that report.
     */
    interface UiEvent {
        data class OnCloseClicked(val playable: Playable?) : UiEvent
        object OnStartPlayer : UiEvent
        object OnResumePlayer : UiEvent
        data class OnMoreClicked(val feedElement: FeedElement) : UiEvent
        data class OnSubtitleClicked(val feedElement: FeedElement) : UiEvent
        data class OnCaptionClicked(val feedElement: FeedElement) : UiEvent
        data class OnPipClicked(val playable: Playable?) : UiEvent
        data class OnPrevClicked(val playable: Playable? = null) : UiEvent
        data class OnNextClicked(val playable: Playable? = null) : UiEvent

        object OnShoppingOpened : UiEvent

        object OnShoppingClosed : UiEvent
        object OnSwipeLockRequired : UiEvent
        object OnSwipeUnLockRequired : UiEvent
        class OnVideoPlaybackEnded(val feedElement: FeedElement?) : UiEvent
        object VideoPagerLoadingFailed : UiEvent

        object OnResumePlayerOnPiP : UiEvent

        class OnFeedPageChanged(val feedElement: FeedElement?) : UiEvent
        object OnBackButtonPressed : UiEvent

        object OnStoryBlockAttached : UiEvent
        object OnStoryBlockDetached : UiEvent
        object OnPausePlayer : UiEvent

        object OnSubtitleOpened : UiEvent
        object OnSubtitleClosed : UiEvent
        class OnLivestreamCompleted(val streamable: Streamable) : UiEvent
        object OnEnterViewPort : UiEvent
        data class OnFullScreenClicked(val playable: Playable?) : UiEvent
    }

    /**
     * Both ids are empty until onUpdateFeedElementState runs.
     */
    data class FeedElementState(
        val firstFeedElementId: String = "",
        val lastFeedElementId: String = "",
    )
}
