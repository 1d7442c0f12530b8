/*
 * Holds the single argument of the shop selector bottom sheet, a plain non-null Int with no
 * encoding wrapper.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.runtime.internal.StabilityInferred

class UploadReceiptShopSelectorBottomSheetDestination() {
    @StabilityInferred(parameters = 1)
    data class UploadReceiptShopSelectorBottomSheetArgs(
        val selectedMallId: Int,
    )

    companion object
}
