/*
 * Renders a full-width loading row as a lazy list item, with vertical padding from Dimens and none
 * at the sides.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow

@Composable
fun LazyItemScope.MyRewardHistoryLoadingItem() {
        // With zero horizontal padding, the row spans the list's full width.
        ContentLoadingRow(Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = Dimens.paddingTop, end = 0.dp, bottom = Dimens.paddingBottom))
}
