/*
 * Suspends while collecting model.errorTo, passing each value into the given state through
 * ErrorStateEmitter until the flow ends or the caller is cancelled.
 */
package com.dalnenia.shkmalls.ui.screen.shop

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel

internal suspend fun collectErrors(
    model: ShopDetailViewModel,
    state: MutableState<Output.Error?>
) {
    model.errorTo.collect(ErrorStateEmitter(state))
}
