/*
 * Handles the queue action for a shop by sending a ClickQueue input to the view model and then
 * recording the shop as selected; a shop with a null eatEasyShopId causes neither step.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.runtime.MutableState

import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModel

class ShopQueueClickHandler(
    private val viewModel: NorroNiaDirectoryViewModel,
    private val selectedShop: MutableState<Shop?>
) : (Shop) -> Unit {
    override fun invoke(shopItem: Shop) {
        // Only shops that support queueing react to the queue action
        if (shopItem.eatEasyShopId != null) {
            viewModel.createInput(NorroNiaDirectoryViewModel.NorroNiaDirectoryInput.ClickQueue(shopItem))
            selectedShop.value = shopItem
        }
    }
}
