/*
 * Groups the sorting bottom sheet's single argument, a nullable sorting option; the companion
 * object is empty.
 */
package com.dalnenia.shkmalls.navigation

import app.reward.model.RewardSortingOption as RewardListSortingOption

class RewardListSortingBottomSheetDestination {

    data class RewardListSortingBottomSheetArgs(
        val selection: RewardListSortingOption?
    )

    companion object {
    }
}
