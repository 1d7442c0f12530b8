/*
 * Each invocation emits the destination given at construction into the view model's requests flow.
 */
package app.bookmark

import kotlinx.coroutines.CoroutineScope

private class NavigateCollector(
    private val viewModel: MyBookmarkViewModelImpl,
    private val destination: RewardsViewModel.RewardsDetail,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.requests.emit(destination)
    }
}
