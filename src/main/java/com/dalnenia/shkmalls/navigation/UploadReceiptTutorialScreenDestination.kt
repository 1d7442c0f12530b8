/*
 * Bundles the tutorial screen's arguments. The two Boolean flags are plain and non-null, while
 * entrance, mallId and shopId are nullable and use the custom adapters above.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString

class UploadReceiptTutorialScreenDestination() {
    @StabilityInferred(parameters = 1)
    data class UploadReceiptTutorialScreenArgs(
        val isShowCheckBox: Boolean,
        val isOpenAsStart: Boolean,
        val entrance: EncodedString?,
        val mallId: EncodedInteger?,
        val shopId: EncodedInteger?,
    )

    companion object
}
