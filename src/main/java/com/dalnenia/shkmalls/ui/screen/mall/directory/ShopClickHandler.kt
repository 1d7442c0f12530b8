/*
 * Forwards a tapped shop to the view model as a ClickShop input.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModel

class ShopClickHandler(private val viewModel: NorroNiaDirectoryViewModel) : (Shop) -> Unit {
    override fun invoke(shopItem: Shop) {
        viewModel.createInput(NorroNiaDirectoryViewModel.NorroNiaDirectoryInput.ClickShop(shopItem))
    }
}
