/*
 * Turns visibility, lifecycle, question and shopping callbacks for one video into player actions
 * that are emitted on actionsFlow, and passes tracking and shopping events on to TrackingCommander
 * and PlayerSharedViewModel. Two pieces of state control those actions: latestVisibilityState,
 * which onVisibilityChanged sets and onQuestionOpened checks, and isShoppingOpen, which blocks
 * resuming in onResumed. onViewCreated emits Prepare without playWhenReady, so playback begins
 * only when a later visibility change emits Start. Story-block autoplay and the stored play state
 * come from AutoPlayVideoViewModel.
 */
package com.zendevia.player.pager.videoplayer.internal

import androidx.lifecycle.viewModelScope
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Video
import com.zendevia.datatracking.analytics.GeneralTrackingEvent
import com.zendevia.datatracking.analytics.InteractionTrackingEvent
import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.common.tracking.TrackingCommander
import com.zendevia.player.common.videoPlayer.AutoPlayVideoViewModel
import com.zendevia.player.common.widget.more.MoreOptionsViewHelper
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.uikit.toPlayable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

internal class VideoPlayerViewModel(
    private val embedInstanceId: String,
    private val videoId: String,
    private val moreOptionsViewHelper: MoreOptionsViewHelper,
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider,
    private val storyBlockObservable: StoryBlockObservable,
    private val playerFeedElementRepository: PlayerFeedElementRepository,
    val enableAutoPlayInStoryBlock: Boolean,
    private val enableAutoPauseInStoryBlock: Boolean,
    private val isPlayPauseButtonVisible: Boolean,
    private val manuallyHandleLifecycle: Boolean,
    private val fullscreenStateHolder: FullscreenStateHolder,
    private val playerSharedViewModel: PlayerSharedViewModel,
    private val trackingCommander: TrackingCommander,
) : AutoPlayVideoViewModel(
    storyBlockObservable,
    storyBlockCompactStateProvider,
    enableAutoPlayInStoryBlock,
    manuallyHandleLifecycle
) {

    /**
     * While true, onResumed never emits Resume; only onShoppingOpen and onShoppingClosed change
     * it.
     */
    private var isShoppingOpen = false

    /**
     * Has no replay or extra buffer, so an action emitted while nothing collects is lost rather
     * than kept for a later collector.
     */
    private val _actionsFlow = MutableSharedFlow<Action>()
    val actionsFlow: SharedFlow<Action> = _actionsFlow
    private val video: FeedElement = playerFeedElementRepository.getFeedElementById(videoId)!!

    /**
     * Holds the last value onVisibilityChanged applied; it starts false, so the view counts as
     * hidden until the first true report.
     */
    val latestVisibilityState = AtomicBoolean(false)

    interface Action {
        object Start : Action
        object Pause : Action
        object Resume : Action
        data class SeekTo(val position: Long) : Action
        data class Prepare(val playable: Playable, val playWhenReady: Boolean = false) : Action
        data class ReportVisibilityToCta(val isVisible: Boolean) : Action
    }

    /**
     * Each call launches its own coroutine, so callers never suspend; once onCleared cancels
     * viewModelScope, further actions are not emitted.
     */
    private fun sendAction(action: Action) {
        viewModelScope.launch {
            _actionsFlow.emit(action)
        }
    }

    fun handleShoppingEvent(event: ShoppingTrackingEvent, feedElement: FeedElement) {
        playerSharedViewModel.handleShoppingEvent(event, feedElement)
        trackingCommander.handleShoppingEvent(event)
    }

    fun isFullScreen(): Boolean {
        return fullscreenStateHolder.isFullscreen(embedInstanceId)
    }

    /**
     * True only when the view is in compact story-block mode, auto-pause is enabled and the
     * play/pause button is shown.
     */
    fun isStoryBlockAutoPause(): Boolean {
        return storyBlockCompactStateProvider.isInCompactStoryBlockView() && enableAutoPauseInStoryBlock && isPlayPauseButtonVisible
    }

    override fun onCleared() {
        super.onCleared()
        trackingCommander.onClear()
    }

    fun onGeneralEvent(event: GeneralTrackingEvent) {
        trackingCommander.onGeneralEvent(event)
    }

    fun onInteractionsEvent(event: InteractionTrackingEvent) {
        trackingCommander.handleInteractionsEvent(event)
    }

    fun onPlayerEvent(event: PlayerEvent) {
        trackingCommander.onPlayerEvent(event)
    }

    fun onQuestionOpened(isOpen: Boolean) {
        // Ignored while hidden, so closing a question cannot resume a player that is off screen.
        if (!latestVisibilityState.get()) return

        if (isOpen) {
            sendAction(Action.Pause)
        } else {
            sendAction(Action.Resume)
        }
    }

    /**
     * lastPlayingState defaults to the base class's wasPlayingBeforeOnPause. Resume needs all five
     * conditions; for example, a visible player with the shopping sheet open stays paused.
     */
    fun onResumed(isVisible: Boolean, lastPlayingState: Boolean = wasPlayingBeforeOnPause) {
        if (isVisible && !isShoppingOpen && !moreOptionsViewHelper.isVisible() && shouldResumeIfStoryBlock() && lastPlayingState) {
            sendAction(Action.Resume)
        }
    }

    fun onShoppingClosed() {
        isShoppingOpen = false
    }

    fun onShoppingOpen() {
        isShoppingOpen = true
    }

    fun onTrackImpressionEventManually() {
        // Sends CREATE_VIEW before IMPRESSION.
        onGeneralEvent(GeneralTrackingEvent.CREATE_VIEW)
        onGeneralEvent(GeneralTrackingEvent.IMPRESSION)
    }

    fun onViewCreated() {
        // The element is fetched again here, and anything other than a Video throws
        // IllegalArgumentException.
        val videoFeedElement = playerFeedElementRepository.getFeedElementById(videoId) as? Video
            ?: throw IllegalArgumentException("Feed element not a video")
        val playable =  videoFeedElement.toPlayable()
        sendAction(Action.Prepare(playable))
    }

    fun onVisibilityChanged(isVisible: Boolean) {
        // Repeated reports of the same value are dropped, so Start, Pause and SeekTo are sent only
        // on a real change.
        if (latestVisibilityState.get() == isVisible) return
        latestVisibilityState.set(isVisible)

        if (isVisible) {
            // In compact story-block mode the base class decides whether to autoplay; otherwise a
            // newly visible player always starts.
            val canStart = if (storyBlockCompactStateProvider.isInCompactStoryBlockView()) {
                shouldAutoPlayIfInStoryCompactMode()
            } else {
                true
            }

            if (canStart) {
                sendAction(Action.Start)
            }
        } else {
            // A hidden player is paused and rewound to 0, so it plays from the beginning when it
            // is shown again.
            sendAction(Action.Pause)
            sendAction(Action.SeekTo(0L))
        }

        // Sent on every real change in either direction, after the play actions above.
        sendAction(Action.ReportVisibilityToCta(isVisible))
    }
}
