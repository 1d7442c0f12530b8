/*
 * Carries two plain Int values, titleRes and descriptionRes, to the tooltip bottom sheet, and
 * neither can be null.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.runtime.internal.StabilityInferred

class UploadReceiptToolTipsBottomSheetDestination() {
    @StabilityInferred(parameters = 1)
    data class UploadReceiptToolTipsBottomSheetArgs(
        val titleRes: Int,
        val descriptionRes: Int,
    )

    companion object
}
