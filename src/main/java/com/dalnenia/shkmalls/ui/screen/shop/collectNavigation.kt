/*
 * Suspends while collecting model.navigateTo through NavigationEmitter, so Login navigates at once
 * and other events reach the given state.
 */
package com.dalnenia.shkmalls.ui.screen.shop

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel

internal suspend fun collectNavigation(
    model: ShopDetailViewModel,
    state: MutableState<ShopDetailViewModel.ShopDetailNavigation?>
) {
    model.navigateTo.collect(NavigationEmitter(state))
}
