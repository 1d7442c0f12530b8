/*
 * Shows one lazy-list entry: a divider, then MyRewardHistoryDetailRewardView with the given text,
 * so each such entry is set apart from the content above it.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.historyDetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.component.myProfile.reward.MyRewardHistoryDetailRewardView

class MyRewardHistoryDetailRewardItem(
    private val text: String
) : GenericLazyItem {
    @Composable
    override fun invoke(scope: LazyItemScope) {

        GenericDivider()

        MyRewardHistoryDetailRewardView(text)
    }
}
