/*
 * Each invocation emits the action passed at construction into the view model's pageFlow.
 */
package app.bookmark

import kotlinx.coroutines.CoroutineScope

private class CreateInputCollector(
    private val viewModel: MyBookmarkViewModelImpl,
    private val action: RewardsViewModel.RewardsAction,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.pageFlow.emit(action)
    }
}
