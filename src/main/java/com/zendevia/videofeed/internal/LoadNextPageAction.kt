/*
 * Fetches the next page and maps the result to the list's loading state. A loading event and state
 * are shown first. Network and general errors are reported and become an ErrorState, while
 * end-of-feed and success each dispatch their event and return to idle.
 */
package com.zendevia.videofeed.internal

import com.zendevia.error.videofeed.VideoFeedError
import com.zendevia.feed.FeedResult
import kotlinx.coroutines.CoroutineScope

/**
 * The load next page action.
 */
internal class LoadNextPageAction(
    private val viewModel: VideoFeedViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dispatchAction(LoadingAction)
        viewModel.uiState.value = LoadingStateItem
        val moreFeedElements = viewModel.feedRepository.getMoreFeedElements()
        val listLoadingState = when (moreFeedElements) {
            is FeedResult.Error.NoInternetConnectionError -> {
                viewModel.errorReporter.report(
                    VideoFeedError.LoadingNextPageFailed(
                        cause = VideoFeedError.Cause.NO_INTERNET_CONNECTION
                    )
                )
                ErrorState(message = "No internet connection")
            }

            is FeedResult.Error.GeneralError -> {
                viewModel.errorReporter.report(
                    VideoFeedError.LoadingNextPageFailed(
                        message = moreFeedElements.e?.message ?: "Unknown error",
                        cause = VideoFeedError.Cause.UNKNOWN
                    )
                )
                // When the exception or its message is null, "Unknown error" is both reported and
                // shown.
                ErrorState(message = moreFeedElements.e?.message ?: "Unknown error")
            }

            else -> {
                // Any other result also returns to IdleStateItem, but with no event.
                if (moreFeedElements is FeedResult.EndOfFeed) {
                    viewModel.dispatchAction(EndOfFeedAction)
                } else if (moreFeedElements is FeedResult.Success) {
                    viewModel.dispatchAction(LoadDataAction)
                }
                IdleStateItem
            }
        }

        // The state is written only after the fetch returns, so loading stays visible for the
        // whole request.
        viewModel.uiState.value = listLoadingState
    }
}
