package com.dalnenia.shkmalls.navigation

import sorting.RewardListSortingOption

class RewardListSortingBottomSheetDestination {

    /**
     * selection may be null, meaning the sheet opens with no option passed.
     */
    data class RewardListSortingBottomSheetArgs(
        val selection: RewardListSortingOption?
    )

    companion object {
    }
}
