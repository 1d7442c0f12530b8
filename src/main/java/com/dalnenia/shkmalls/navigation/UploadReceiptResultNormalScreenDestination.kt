/*
 * Groups the two arguments of the receipt result screen, and both ids may be null, matching the
 * nullable adapters declared for them.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.dalnenia.shkmalls.model.EncodedInteger

class UploadReceiptResultNormalScreenDestination() {
    @StabilityInferred(parameters = 1)
    data class UploadReceiptResultNormalScreenArgs(
        val mallId: EncodedInteger?,
        val shopId: EncodedInteger?,
    )

    companion object
}
