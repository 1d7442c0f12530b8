/*
 * Puts the feed into its loading state, then clears the repository and closes picture-in-picture
 * for this embed. Only after that does it load the first page, so the first page starts from
 * cleared data.
 */
package com.zendevia.videofeed.internal

internal class ClosePipCoroutine(private val viewModel: VideoFeedViewModel) {
    suspend operator fun invoke() {
        viewModel.dispatchAction(LoadingAction)
        viewModel.uiState.value = LoadingStateItem
        viewModel.feedRepository.clearData()
        viewModel.pipCommander.closePip(viewModel.embedInstanceId)
        viewModel.loadFirstPage()
    }
}
