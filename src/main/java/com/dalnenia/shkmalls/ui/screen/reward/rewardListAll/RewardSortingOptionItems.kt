/*
 * Renders one tappable row per sort option inside a single lazy-list item, each with top padding.
 * A row is drawn as selected when its option equals the shared selected state. Tapping a row
 * writes that option into the state and pops the back stack.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.reward.model.RewardSortingOption
import app.theme.Dimens
import com.dalnenia.shkmalls.extensions.toSortingSelection
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.RewardListItem

@SuppressLint("ComposeModifierMissing")
@Composable
fun LazyItemScope.RewardSortingOptionItems(
    sortingOptions: List<RewardSortingOption>,
    navController: NavController,
    sortingOptionLabel: MutableState<String>,
    selectedSortingOption: MutableState<RewardSortingOption?>
) {
    // An empty list draws no rows, and the rows keep the list's order.
    sortingOptions.indices.forEach { i ->

        // Each row shows its own option's label.
        val option: String = stringResource(sortingOptions[i].toSortingSelection().resId)
        // The match uses equals; a null selection leaves every row unselected.
        val isOptionSelected = (selectedSortingOption.value == sortingOptions[i])
        val sortingBtnModifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.contentPadding)

        // The handler is remembered for each index and rebuilt only when the list, the index or
        // navController change.
        val sortingAction: () -> Unit =
            remember(sortingOptions, i, navController) {
                {
                    // The selection is written before the back stack is popped.
                    selectedSortingOption.value = sortingOptions[i]
                    navController.popBackStack()
                }
            }
        RewardListItem(
            modifier = sortingBtnModifier,
            text = option,
            selected = isOptionSelected,
            onClick = sortingAction,
        )
    }
}
