/*
 * Maps a RewardCategory to its grid cell and turns a tap into an onSelect call with the category
 * id.
 */
package com.dalnenia.shkmalls.ui.component.reward.landing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.dalnenia.shkmalls.share.data.reward.RewardCategory

class RewardCategoryListRowContent(private val onSelect: (String) -> Unit) {
    @Composable
    fun Content(scope: RowScope, item: RewardCategory, modifier: Modifier, index: Int) {
        // All draws nothing. A Category cell keeps width to height at 79:88, so a cell 79 dp wide
        // is 88 dp tall. remember reuses the click lambda until onSelect or item changes.
        when (item) {
            RewardCategory.All -> Unit
            is RewardCategory.Category ->
                RewardCategoryCell(Pair(item.logo, item.name),
                        remember(onSelect, item) { { onSelect(item.id) } },
                        modifier.aspectRatio(0.89772725f))
        }
    }
}
