/*
 * Clears a reward's bookmark through the repository, then appends its id to the shared reward id
 * list and emits one Unit.
 */
package app.bookmark

import app.errors.FrontEndException
import app.errors.MallErrorCode
import kotlinx.coroutines.flow.FlowCollector

/** Removes the reward bookmark, appends its id to the stored reward ids and then emits [Unit]. */
class RemoveRewardBookmarkCoroutine(
    private val viewModel: MyBookmarkViewModelImpl,
    private val action: RemoveFromBookmarkReward
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // Tab states other than Loading throw before any repository call.
        if (viewModel.tab.value != LoadState.Loading) {
            throw FrontEndException("incorrect tab", MallErrorCode.InvalidState)
        }

        viewModel.repository.setRewardBookmarked(
            rewardId = action.rewardId,
            isBookmarked = false
        )

        viewModel.repository.bookmarkState.rewardIds.emit(
            buildList {
                // The id is appended even if it is already present, so [5] with id 5 becomes [5,
                // 5].
                addAll(viewModel.repository.bookmarkState.rewardIds.value)
                add(action.rewardId)
            }
        )

        collector.emit(Unit)
    }
}
