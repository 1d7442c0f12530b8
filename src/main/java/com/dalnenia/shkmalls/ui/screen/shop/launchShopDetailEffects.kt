/*
 * Starts the shop detail side effects. Errors and navigation are each collected into their Compose
 * state, and a Fetch input for shopId is then sent to the model.
 */
package com.dalnenia.shkmalls.ui.screen.shop

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchShopDetailEffects(
    scope: CoroutineScope,
    model: ShopDetailViewModel,
    shopId: Int,
    errorState: MutableState<Output.Error?>,
    navigationState: MutableState<ShopDetailViewModel.ShopDetailNavigation?>
) {
    // Each collection needs its own coroutine because collect suspends, and each stays active
    // until the scope is cancelled.
    scope.launch { collectErrors(model, errorState) }
    scope.launch { collectNavigation(model, navigationState) }
    model.createInput(ShopDetailViewModel.ShopDetailInput.Fetch(shopId))
}
