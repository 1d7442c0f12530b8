/*
 * Renders the shop at a given list index as a full-width, padded row with shop and queue click
 * handlers. A divider follows unless the row is the last one. The queue-open flag and the
 * selected-shop state come from the caller and are passed through to the row and the queue
 * handler.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModel
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.component.mall.directory.shopWithCategoryItem

class ShopItemContent(
    private val shops: List<Shop>,
    private val viewModel: NorroNiaDirectoryViewModel,
    private val allItems: List<Shop>,
    private val queueEnabled: MutableState<Boolean>,
    private val selectedShop: MutableState<Shop?>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        // index must lie within shops, or this lookup throws.
        val shop = shops[index]

        shopWithCategoryItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.contentPadding),
            shop = shop,
            isQueueOpen = queueEnabled.value,
            onShopClick = remember(viewModel) {
                ShopClickHandler(viewModel)
            },
            onQueueClick = remember(viewModel) {
                ShopQueueClickHandler(
                    viewModel = viewModel,
                    selectedShop = selectedShop
                )
            },
        )

        // Divider between items, none after the last one
        val lastIndex = allItems.size - 1
        // The check uses allItems rather than shops: with five items, lastIndex is 4, so rows 0 to
        // 3 get a divider and row 4 does not.
        if (index < lastIndex) {
            GenericDivider()
        }
    }
}
