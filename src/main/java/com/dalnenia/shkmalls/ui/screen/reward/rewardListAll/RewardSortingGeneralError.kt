/*
 * Renders a general error in the sort sheet as a full-width GeneralErrorBottomSheetBox.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.ui.base.GeneralErrorBottomSheetBox

@SuppressLint("ComposeModifierMissing")
@Composable
fun LazyItemScope.RewardSortingGeneralError(
    generalError: Output.Error
) {
    val modifier = Modifier.fillMaxWidth()
    // Any other Output.Error subtype fails here with a ClassCastException; the sheet only calls
    // this from its GeneralError branch.
    val error = generalError as Output.Error.GeneralError
    // The error code is shown as the items, the trace id as the title and the message as the
    // message.
    GeneralErrorBottomSheetBox(
        modifier,
        items = error.errorCode,
        title = error.traceId,
        message = error.message
    )
}
