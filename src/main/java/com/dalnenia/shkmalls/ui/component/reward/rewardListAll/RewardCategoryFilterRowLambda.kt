/*
 * Renders the category and sorting tab row with fixed strings and icons and with both icon tints
 * turned on. Both click callbacks are empty, so the row always shows the same fixed state.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardListAll

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R

@Composable
fun RewardCategoryFilterRowLambda() {

    RewardCategoryFilterTabRow(
        modifier = Modifier.fillMaxWidth(),
        categoryIconDrawableId = painterResource(R.drawable.arrow_drop_down_circle_outline),
        sortingIconDrawableId = painterResource(R.drawable.swap_vert),
        selectedCategory = stringResource(R.string.redeemed_reward_reward),
        sortingTitle = stringResource(2131953440),
        onCategoryFilterClick = {},
        onSortingClick = {},
        categoryIconTinted = true,
        sortingIconTinted = true
    )
}
