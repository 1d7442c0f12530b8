/*
 * Bookmarks a reward through the repository, then removes its id from the shared reward id list
 * and signals completion by emitting one Unit.
 */
package app.bookmark

import app.errors.FrontEndException
import app.errors.MallErrorCode
import kotlinx.coroutines.flow.FlowCollector

/** Bookmarks the reward, drops its id from the stored reward ids and then emits [Unit]. */
class AddRewardBookmarkCoroutine(
    private val viewModel: MyBookmarkViewModelImpl,
    private val action: AddToBookmarkReward
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // Tab states other than Loading throw before any repository call.
        if (viewModel.tab.value != LoadState.Loading) {
            throw FrontEndException("incorrect tab", MallErrorCode.InvalidState)
        }

        viewModel.repository.setRewardBookmarked(
            rewardId = action.rewardId,
            isBookmarked = true
        )

        // Filtering drops every copy of the id, so [3, 5, 3] without 3 becomes [5].
        viewModel.repository.bookmarkState.rewardIds.emit(
            viewModel.repository.bookmarkState.rewardIds.value.filter { it != action.rewardId }
        )

        collector.emit(Unit)
    }
}
