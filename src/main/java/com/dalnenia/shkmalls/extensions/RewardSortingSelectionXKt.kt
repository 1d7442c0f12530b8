/*
 * Maps each reward sorting option from the reward module one-to-one onto the app's
 * SortingSelection.
 */
@file:JvmName("RewardSortingSelectionXKt")

package com.dalnenia.shkmalls.extensions

import app.reward.model.RewardSortingOption
import com.dalnenia.shkmalls.model.reward.SortingSelection

fun RewardSortingOption.toSortingSelection(): SortingSelection {
    // The when has no else branch, so it compiles only while every option is mapped, and a new
    // option forces an edit here.
    return when (this) {
        RewardSortingOption.Recommended -> SortingSelection.Recommended
        RewardSortingOption.Newest -> SortingSelection.Newest
        RewardSortingOption.ClosestToFarthestRedemptionEndDate -> SortingSelection.ClosestToFarthestRedemptionEndDate
        // The two points options map to selections that carry the RequirePoint names.
        RewardSortingOption.PointsLowToHigh -> SortingSelection.RequirePointFromLowToHigh
        RewardSortingOption.PointsHighToLow -> SortingSelection.RequirePointFromHighToLow
    }
}
