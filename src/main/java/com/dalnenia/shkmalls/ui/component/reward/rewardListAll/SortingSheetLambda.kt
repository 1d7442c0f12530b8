/*
 * Shows one sorting option marked as selected, and its click does nothing.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardListAll

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun SortingSheetLambda() {

    RewardListItem(
        option = stringResource(2131953436),
        selected = true,
        onClick = {}
    )
}
