/*
 * Shows a full-width network-error sheet box. Only Output.Error.NetworkError is accepted: the cast
 * throws ClassCastException for any other error subtype.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemByPoint

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.ui.base.NetworkErrorBottomSheetBox

@Composable
fun LazyItemScope.ConfirmRedeemNetworkErrorItem(error: Output.Error) {
    NetworkErrorBottomSheetBox(Modifier.fillMaxWidth(), message = (error as Output.Error.NetworkError).message)
}
