/*
 * Wraps the filtering bottom sheet's single non-null filter-selection argument; the companion
 * object is empty.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.reward.SelectedRewardFilterSelection

class RewardListFilteringBottomSheetDestination {

    data class RewardListFilteringBottomSheetArgs(
        val selectedRewardFilterSection: SelectedRewardFilterSelection
    )

    companion object {
    }
}
