/*
 * Drives a swipeable player pager by merging the repository's feed elements and playing index with
 * local loading and error flags into one State stream, and by moving the playing index on swipes,
 * settled pages and finished videos. onCreate must run first: it starts the initial load and the
 * coroutine that reports page changes. onDestroy cancels the scope, which stops all launched work
 * and the shared state. Livestreams become different page types depending on their status.
 * Dismissal is not done here; it is sent as an Action on actionsFlow.
 */
package com.zendevia.player.pager.internal

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Video
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.datatracking.PlayTriggerType
import com.zendevia.datatracking.internal.filters.EventFilterDataStore
import com.zendevia.livestream.LivestreamPlayerFactory
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerFeedElementRepositoryResult
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.analytics.VideoAnalystsReporter
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.pager.PagerItem
import com.zendevia.player.pager.internal.log.PlayerPagerLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * autoPlayOnComplete decides whether a finished video advances the pager, and showMuteButton
 * decides whether sound is forced on in onCreate.
 */
internal class PlayerPagerViewModel(
    private val playerFeedElementRepository: PlayerFeedElementRepository,
    private val autoPlayOnComplete: Boolean,
    private val storyBlockObservable: StoryBlockObservable,
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider,
    private val audioStateObservable: AudioStateObservable,
    private val playerSharedViewModel: PlayerSharedViewModel,
    private val showMuteButton: Boolean,
    private val livestreamPlayerFactory: LivestreamPlayerFactory,
    private val eventFilterDataStore: EventFilterDataStore,
    private val logger: PlayerPagerLogger,
    private val videoAnalystsReporter: VideoAnalystsReporter
) {
    /**
     * currentIndex mirrors the repository's playing index, and isError turns true once the first
     * load has returned an error.
     */
    data class State(
        val pagerItems: List<PagerItem> = emptyList(),
        val currentIndex: Int = 0,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    )

    sealed interface Action {
        object DismissPlayer : Action
    }

    /**
     * SupervisorJob keeps one failing coroutine from cancelling the others, and Main.immediate
     * runs launched code at once when the caller is already on the main thread.
     */
    private val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * With no replay or buffer, an action emitted while nothing collects is lost.
     */
    private val _actionsFlow = MutableSharedFlow<Action>()
    val actionsFlow: Flow<Action> = _actionsFlow

    private val isLoadingFlow = MutableStateFlow(false)
    private val isErrorFlow = MutableStateFlow<PlayerFeedElementRepositoryResult.Error?>(null)
    /**
     * combine emits only after all four sources have a value. WhileSubscribed stops the upstream
     * when no collector remains, and new collectors start from an empty State.
     */
    val viewStateFlow = combine(
        isLoadingFlow,
        isErrorFlow,
        playerFeedElementRepository.getFeedElementsFlow(),
        playerFeedElementRepository.playingFeedElementIndexFlow,
    ) { isLoading, isError, pagerItems, currentIndex ->
        State(
            pagerItems = pagerItems.map { it.toPagerItem() },
            currentIndex = currentIndex,
            isLoading = isLoading,
            isError = isError != null
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialValue = State())

    private fun FeedElement.toPagerItem(): PagerItem =
        when (this) {
            is Video -> PagerItem(
                id = hashCode().toLong(),
                type = PagerItem.ItemType.VIDEO,
                feedElement = this
            )

            is Livestream -> toPagerItem()
        }

    private fun Livestream.toPagerItem(): PagerItem {
        val livestream = this
        // IDLE and COMPLETED show the trailer, and ACTIVE and PAUSED show the live page. REPLAY
        // depends on the replay data: for example, with replay enabled but an empty replayUrl, it
        // logs an error and falls back to the trailer.
        return when (livestream.status) {
            LivestreamStatus.IDLE,
            LivestreamStatus.COMPLETED,
            -> livestream.toTrailerPagerItem()

            LivestreamStatus.REPLAY ->
                if (!replayEnabled) {
                    livestream.toCompletedPagerItem()
                } else if (replay == null || replay?.replayUrl?.isEmpty() == true) {
                    logger.e("Something went wrong with Livestream - no replay url")
                    livestream.toTrailerPagerItem()
                } else {
                    livestream.toReplayPagerItem()
                }

            LivestreamStatus.ACTIVE, LivestreamStatus.PAUSED -> livestream.toLivePagerItem()
        }
    }

    private fun dismiss() {
        viewModelScope.launch {
            _actionsFlow.emit(Action.DismissPlayer)
        }
    }

    /**
     * Does nothing on the last element. Otherwise it moves forward by one from the index read at
     * call time.
     */
    private fun goToNextVideo() {
        if (playerFeedElementRepository.hasNext()){
            viewModelScope.launch {
                playerFeedElementRepository.setPlayingFeedElementIndex(playerFeedElementRepository.getPlayingFeedElementIndex() + 1)
            }
        }
    }

    /**
     * When the feed has more elements, it autoplays the next one. At the end, a story block wraps
     * to index 0 with autoplay, and any other player is dismissed without changing the index.
     * Example: with 5 elements, playing index 4 in a story block becomes 0.
     */
    private fun goToNextVideoOrHandleEndOfFeed() {
        var newIndex = 0
        if (playerFeedElementRepository.hasNext()) {
            newIndex = playerFeedElementRepository.getPlayingFeedElementIndex() + 1
            playerSharedViewModel.updatePlayTriggerType(PlayTriggerType.AUTOPLAY)
        } else {
            if (storyBlockObservable.isStoryBlock)
                playerSharedViewModel.updatePlayTriggerType(PlayTriggerType.AUTOPLAY)
            else
                return dismiss()
        }
        playerFeedElementRepository.setPlayingFeedElementIndex(newIndex)
    }

    /**
     * Does nothing on the first element.
     */
    private fun goToPrevVideo() {
        if (playerFeedElementRepository.hasPrev()) {
            playerFeedElementRepository.setPlayingFeedElementIndex(playerFeedElementRepository.getPlayingFeedElementIndex() - 1)
        }
    }

    /**
     * When no mute button is shown, sound is forced on. Otherwise the current audio state is left
     * unchanged.
     */
    private fun setPlayerSound() {
        if (!showMuteButton) {
            audioStateObservable.unMute()
        }
    }

    /**
     * Each livestream page type appends its own suffix before hashing, so the same livestream gets
     * a different id for each page type.
     */
    private fun Livestream.toCompletedPagerItem(): PagerItem = PagerItem(
        id = "${id}COMPLETE".hashCode().toLong(),
        type = PagerItem.ItemType.COMPLETED,
        feedElement = this
    )

    private fun Livestream.toLivePagerItem(): PagerItem = PagerItem(
        id = "${id}LIVE".hashCode().toLong(),
        type = PagerItem.ItemType.LIVE,
        feedElement = this
    )

    private fun Livestream.toReplayPagerItem(): PagerItem = PagerItem(
        id = "${id}REPLAY".hashCode().toLong(),
        type = PagerItem.ItemType.REPLAY,
        feedElement = this
    )

    private fun Livestream.toTrailerPagerItem(): PagerItem = PagerItem(
        id = "${id}TRAILER".hashCode().toLong(),
        type = PagerItem.ItemType.TRAILER,
        feedElement = this
    )

    /**
     * Called before each manual swipe, so the reporter and the event filters are reset before the
     * index moves.
     */
    fun clearVideoAnalystsReporter() {
        videoAnalystsReporter.clear()
        eventFilterDataStore.releaseAll()
    }

    /**
     * Stays null until the first playing index is collected, so that first emission reports
     * nothing.
     */
    private var lastPlayingIndex: Int? = null

    val currentElementIndex: Int
        get() = playerFeedElementRepository.getPlayingFeedElementIndex()

    fun onCreate(selectedIndex: Int) {
        setPlayerSound()

        // The loading flag is cleared whether or not the load failed, and only an Error result is
        // stored.
        viewModelScope.launch {
            isLoadingFlow.value = true
            val result = playerFeedElementRepository.loadFirstFeedElements(selectedIndex)
            if (result is PlayerFeedElementRepositoryResult.Error) {
                isErrorFlow.value = result
            }
            isLoadingFlow.value = false
        }

        // Reports a page change for the previously playing element whenever the playing index moves
        viewModelScope.launch {
            playerFeedElementRepository.playingFeedElementIndexFlow.collectLatest { index ->
                val last = lastPlayingIndex
                val elements = playerFeedElementRepository.getFeedElementsFlow().value
                // Skips the first emission, a repeated index and an old index that is out of range
                // for the current list. Example: with last 2, index 3 and 5 elements, the event is
                // sent for elements[2].
                if (last != null && last != index && last < elements.size) {
                    playerSharedViewModel.onEvent(
                        PlayerSharedViewModel.UiEvent.OnFeedPageChanged(elements[last])
                    )
                }
                lastPlayingIndex = index
            }
        }
    }

    fun onDestroy() {
        viewModelScope.cancel()
    }

    /**
     * The trigger type is set before the move, so the next playback is counted as a right swipe.
     */
    fun onNextClicked() {
        playerSharedViewModel.updatePlayTriggerType(PlayTriggerType.SWIPE_PLAY_RIGHT)
        clearVideoAnalystsReporter()
        goToNextVideo()
    }

    /**
     * The index is always recorded. Fetching the next element is skipped only for a story block
     * that is compact and in fullscreen at the same time.
     */
    fun onPlayingNewPlayable(index: Int) {
        playerFeedElementRepository.setPlayingFeedElementIndex(index)
        if (storyBlockObservable.isStoryBlock) {
            if (storyBlockCompactStateProvider.isInCompactStoryBlockView() && storyBlockObservable.isInFullscreen) return
        }
        viewModelScope.launch {
            playerFeedElementRepository.loadNextFeedElement()
        }
    }

    fun onPrevClicked() {
        playerSharedViewModel.updatePlayTriggerType(PlayTriggerType.SWIPE_PLAY_LEFT)
        clearVideoAnalystsReporter()
        goToPrevVideo()
    }

    /**
     * Advances only when autoplay on completion is enabled and the shared view model does not
     * report a story-block auto pause for the element that just played.
     */
    fun onVideoEnded() {
        if (autoPlayOnComplete) {
            val feedElement = playerFeedElementRepository.getPlayingFeedElement()
            val isStoryBlockAutoPause = playerSharedViewModel.isStoryBlockAutoPause(feedElement)
            if (isStoryBlockAutoPause.not()) {
                goToNextVideoOrHandleEndOfFeed()
            }
        }
    }
}
