package com.zendevia.videofeed.internal

import com.zendevia.error.FwErrorReporter
import com.zendevia.error.videofeed.VideoFeedError
import com.zendevia.feed.FeedRepository
import com.zendevia.feed.FeedResult
import com.zendevia.player.common.pip.PipCommander
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.viewoptions.ItemShape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The VideoFeedViewModel is a ViewModel that provides the state of the video feed.
 * It is used to abstract the business logic from the UI layer.
 *
 * @param embedInstanceId the embed instance id.
 * @param feedRepository the [FeedRepository] instance.
 * @param autoplayPlayerManager the [AutoplayPlayerManager] instance.
 * @param pipObservable the [PipObservable] instance.
 * @param pipCommander the [PipCommander] instance.
 */
internal class VideoFeedViewModel(
    val embedInstanceId: String,
    val feedRepository: FeedRepository,
    val autoplayPlayerManager: AutoplayPlayerManager,
    val pipObservable: PipObservable,
    val pipCommander: PipCommander,
    val errorReporter: FwErrorReporter,
    val itemShape: ItemShape
) {
    /**
     * Created on first use, but feedItems below reads it during construction because stateIn needs
     * a scope.
     */
    val scope: Lazy<CoroutineScope> = lazy(CoroutineScopeFactory)

    val uiState = MutableStateFlow<ListLoadingState>(LoadingIdleStateItem)

    /**
     * Has no replay, so an action emitted while nothing collects is dropped.
     */
    val events = MutableSharedFlow<FeedAction>()

    val canAutoplay = MutableStateFlow(false)
    var isFeedReady = false
    val currentIndex = MutableStateFlow(0)
    /**
     * Rebuilt whenever the feed, current element, index, autoplay flag or PiP mode changes. It
     * starts eagerly with an empty list, so collectors always see a value.
     */
    val feedItems = combine(
        feedRepository.feedElements,
        TransformingFlow(feedRepository.currentFeedElementIndex, this),
        currentIndex,
        canAutoplay,
        pipObservable.isInPipModeStateFlow(),
        CreateFeedItemsFunction(this)
    ).stateIn(scope.value, SharingStarted.Eagerly, emptyList())

    var autoplayJob: Job? = null

    suspend fun loadInitialFeed() = InitialLoadAction(this)(scope.value)

    suspend fun loadNextPage() = LoadNextPageAction(this)(scope.value)

    suspend fun refreshFeed() = ClosePipCoroutine(this)()

    suspend fun observePipMode() = PipModeObserverAction(this)(scope.value)

    /**
     * This method is used to load the first page of the feed.
     */
    suspend fun loadFirstPage() {
        val feedElements = feedRepository.getFeedElements()
        // Both failure types are reported and shown as an ErrorState. Success and end of feed both
        // leave the list idle and differ only in the action they dispatch.
        val listLoadingState = when (feedElements) {
            is FeedResult.Error.NoInternetConnectionError -> {
                errorReporter.report(
                    VideoFeedError.LoadingFirstPageFailed(
                        cause = VideoFeedError.Cause.NO_INTERNET_CONNECTION
                    )
                )
                ErrorState(message = "No internet connection")
            }

            is FeedResult.Error.GeneralError -> {
                errorReporter.report(
                    VideoFeedError.LoadingFirstPageFailed(
                        message = feedElements.e?.message ?: "Unknown error",
                        cause = VideoFeedError.Cause.UNKNOWN
                    )
                )
                ErrorState(message = feedElements.e?.message ?: "Unknown error")
            }

            FeedResult.Success -> {
                dispatchAction(LoadDataAction)
                IdleStateItem
            }

            is FeedResult.EndOfFeed -> {
                dispatchAction(EmptyFeedAction)
                IdleStateItem
            }

            else -> IdleStateItem
        }

        uiState.value = listLoadingState
    }

    /**
     * canAutoplay stores the inverse of the argument and changes only once the feed is ready.
     * Turning autoplay on first scrolls to the current element.
     */
    fun updateAutoplay(autoplay: Boolean) {
        if (autoplay) {
            dispatchAction(ScrollToPosition((feedRepository.currentFeedElementIndex as StateFlow<Int>).value))
        }
        if (isFeedReady) {
            canAutoplay.value = !autoplay
        }
    }

    /**
     * This method is used to dispatch an action to the feed.
     *
     * @param action the action to dispatch.
     */
    fun dispatchAction(action: FeedAction) {
        // Emits from a new coroutine, so callers never suspend, and the action may reach
        // collectors only after this returns.
        scope.value.launch { events.emit(action) }
    }
}
