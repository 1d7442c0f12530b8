package com.zendevia.videofeed.internal

import com.zendevia.videofeed.FeedViewState

/**
 * The loading state of the feed's list: not started, loading a page, idle after a page, or failed
 * ([ErrorState]).
 */
internal sealed interface ListLoadingState {
    val isLoading: Boolean
        get() = this == LoadingStateItem

    val feedViewState: FeedViewState
        get() = when (this) {
            is ErrorState -> FeedViewState.Error(message)
            IdleStateItem -> FeedViewState.LoadData
            LoadingIdleStateItem, LoadingStateItem -> FeedViewState.Loading
        }
}

internal object LoadingIdleStateItem : ListLoadingState

internal object LoadingStateItem : ListLoadingState

internal object IdleStateItem : ListLoadingState
