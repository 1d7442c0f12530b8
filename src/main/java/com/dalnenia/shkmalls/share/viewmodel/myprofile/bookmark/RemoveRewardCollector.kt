/*
 * Unbookmarks a reward on the Reward tab: it checks the tab, tells the logic layer, appends the id
 * to a copy of rewardIds and emits that copy, then emits one Unit.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkInput.RemoveFromBookmarkReward
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkListTab.Reward
import exceptions.MissingDataException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.removeRewardBookmark(
    impl: MyBookmarkViewModelImpl,
    reward: RemoveFromBookmarkReward
) {
    // Any other tab throws here, before any state changes.
    if (impl._currentTab.value != Reward)
        throw MissingDataException(
            "incorrect tab",
            MallSectionErrorCode.BookMarkTabNotFoundErrorCode,
        )
    val rewardId = reward.rewardId;
    impl.logic.setRewardBookmarked(rewardId, false)
    impl.logic.getBookmarkState().rewardIds.emit(
        mutableListOf<String>().apply {
            addAll(impl.logic.getBookmarkState().rewardIds.value)
            add(rewardId)
        }
    )
    emit(Unit)
}
