/*
 * Holds shared composable lambdas for the reward list screen. One fills a composable slot while
 * drawing nothing. The other is a lazy-list item with a loading row, given item spacing above and
 * the larger section spacing below. Each is created once and reused.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow
import app.theme.Dimens

/**
 * Lambda singletons extracted from [com.dalnenia.shkmalls.ui.screen.reward.rewardListAll.RewardListScreen].
 */
internal object RewardListScreenSingletons {
    val emptyScreenLambda: @Composable () -> Unit = {
        // Intentionally renders nothing
    }
/** ContentLoadingRow with fillMaxWidth padding — no captures. */
    val screenPaddingLambda: @Composable LazyItemScope.() -> Unit = {
        ContentLoadingRow(Modifier.fillMaxWidth().padding(top = Dimens.itemSpacing, bottom = Dimens.sectionSpacing))
    }
}
