/*
 * Bookmarks a reward on the Reward tab: it checks the tab, tells the logic layer, drops the id
 * from the shared rewardIds list, then emits one Unit.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkInput.AddToBookmarkReward
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkListTab.Reward
import exceptions.MissingDataException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.addRewardBookmark(
    impl: MyBookmarkViewModelImpl,
    reward: AddToBookmarkReward
) {
    // Any other tab throws here, before the logic layer or the bookmark state is touched.
    if (impl._currentTab.value != Reward)
        throw MissingDataException(
            "incorrect tab",
            MallSectionErrorCode.BookMarkTabNotFoundErrorCode,
        )
    val rewardId = reward.rewardId;
    impl.logic.setRewardBookmarked(rewardId, true)
    // filter removes every match, so [a, b, a] with id a emits [b].
    impl.logic.getBookmarkState().rewardIds.emit(
        (impl.logic.getBookmarkState().rewardIds.value.filter { it != rewardId })
    )
    emit(Unit)
}
