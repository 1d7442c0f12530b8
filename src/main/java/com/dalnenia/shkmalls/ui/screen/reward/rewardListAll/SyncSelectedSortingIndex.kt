package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import app.reward.model.RewardSortingOption

/**
 * Matches by equality, so the first equal entry wins if options repeat.
 */
suspend fun syncSelectedSortingIndex(
    options: List<RewardSortingOption>,
    selected: State<RewardSortingOption>,
    index: MutableIntState
) {
    // -1 when the selected option is not in the list
    index.value =
        options.indexOfFirst { option -> option == selected.value }
}
