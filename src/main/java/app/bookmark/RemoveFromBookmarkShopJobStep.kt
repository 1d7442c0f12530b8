/*
 * Unbookmarks a shop in the repository, appends its id to the removed shop ids, then emits Unit
 * downstream, but only when the tab state is Loaded.
 */
package app.bookmark

import app.errors.FrontEndException
import app.errors.MallErrorCode
import kotlinx.coroutines.flow.FlowCollector

private class RemoveFromBookmarkShopJobStep(
    private val viewModel: MyBookmarkViewModelImpl,
    private val action: RewardsViewModel.RewardsAction.RemoveFromBookmarkShop,
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        val tab = viewModel.tab.value
        // Any other state throws IncorrectState before the repository is touched.
        if (tab != RewardsViewModel.LoadState.Loaded) {
            throw FrontEndException(
                message = "incorrect tab",
                errorCode = MallErrorCode.IncorrectState,
            )
        }
        val repository = viewModel.getRepository()
        repository.setShopBookmarked(
            id = action.shopId,
            shouldBookmark = false,
        )
        val bookmarkStateFlow = repository.getBookmarkState().removedShopIds
        // Existing ids [3, 5] plus shop 7 give [3, 5, 7]; duplicates are kept.
        val list = buildList {
            addAll(repository.getBookmarkState().removedShopIds.value)
            add(action.shopId)
        }
        bookmarkStateFlow.emit(list)
        collector.emit(Unit)
    }
}
