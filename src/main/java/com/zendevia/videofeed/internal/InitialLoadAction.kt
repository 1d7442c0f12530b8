/*
 * Starts the first load: it emits a loading event, shows the loading state, then fetches the first
 * page, which sets the final state.
 */
package com.zendevia.videofeed.internal

import kotlinx.coroutines.CoroutineScope

/**
 * The initial load action.
 */
internal class InitialLoadAction(
    private val viewModel: VideoFeedViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dispatchAction(LoadingAction)
        viewModel.uiState.value = LoadingStateItem
        viewModel.loadFirstPage()
    }
}
