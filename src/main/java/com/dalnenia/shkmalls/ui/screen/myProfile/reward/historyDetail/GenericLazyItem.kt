package com.dalnenia.shkmalls.ui.screen.myProfile.reward.historyDetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** One row of the history detail's list, drawn inside a LazyColumn item. */
interface GenericLazyItem {
    @Composable
    fun invoke(scope: LazyItemScope)
}
