/*
 * Bookmarks a shop through the repository, then removes its id from the shared shop id list and
 * signals completion by emitting one Unit.
 */
package app.bookmark

import app.errors.FrontEndException
import app.errors.MallErrorCode
import kotlinx.coroutines.flow.FlowCollector

/** Bookmarks the shop, drops its id from the stored shop ids and then emits [Unit]. */
class AddShopBookmarkCoroutine(
    private val viewModel: MyBookmarkViewModelImpl,
    private val action: AddToBookmarkShop
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // This check requires the Loaded tab state and throws before any repository call
        // otherwise.
        if (viewModel.tab.value != LoadState.Loaded) {
            throw FrontEndException("incorrect tab", MallErrorCode.InvalidState)
        }
        viewModel.repository.setShopBookmarked(
            shopId = action.shopId,
            isBookmarked = true
        )

        viewModel.repository.bookmarkState.shopIds.emit(
            viewModel.repository.bookmarkState.shopIds.value.filter { it != action.shopId }
        )

        collector.emit(Unit)
    }
}
