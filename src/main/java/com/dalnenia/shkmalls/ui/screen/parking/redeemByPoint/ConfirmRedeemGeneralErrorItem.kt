/*
 * Shows a full-width general-error sheet box. The caller must pass an Output.Error.GeneralError,
 * because the cast throws ClassCastException for any other subtype.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemByPoint

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.ui.base.GeneralErrorBottomSheetBox

@Composable
fun LazyItemScope.ConfirmRedeemGeneralErrorItem(error: Output.Error) {
    // After the cast, error is smart-cast, so traceId and message are read without casting again.
    GeneralErrorBottomSheetBox(Modifier.fillMaxWidth(),
        (error as Output.Error.GeneralError).errorCode,
        error.traceId,
        error.message
        )
}
