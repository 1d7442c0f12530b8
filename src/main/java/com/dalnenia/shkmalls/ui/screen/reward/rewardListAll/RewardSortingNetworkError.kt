/*
 * Renders a network error in the sort sheet as a full-width box that shows the error's message.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.ui.base.NetworkErrorBottomSheetBox

@SuppressLint("ComposeModifierMissing")
@Composable
fun LazyItemScope.RewardSortingNetworkError(
    networkError: Output.Error
) {
    val modifier = Modifier.fillMaxWidth()

    // The cast throws for any error that is not a NetworkError; the sheet only calls this from its
    // NetworkError branch.
    NetworkErrorBottomSheetBox(
        modifier = modifier,
        message = (networkError as Output.Error.NetworkError).message
    )
}
