/*
 * Draws one row of the mall directory search results inside a lazy list: the shop at the given
 * index as a full-width padded item, then a divider unless the row is the last one. A click on the
 * row becomes a ClickShop input on the search view model, and the second callback does nothing.
 * selectedState and listState are read during composition, so a change to either recomposes the
 * rows on screen.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.theme.Dimens

import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.search.MallDirectorySearchViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.search.MallDirectorySearchViewModelImpl
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.component.mall.directory.shopWithCategoryItem

fun interface ItemsIndexedShopItem {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int)
}

private class ItemsIndexedShopItemImpl(
    private val items: List<Shop>,
    private val viewModel: MallDirectorySearchViewModel,
    private val selectedState: MutableState<Boolean>,
    private val listState: State<List<Shop>>
) : ItemsIndexedShopItem {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // The shop comes from items, but the divider check below uses listState's current list, so
        // both are expected to hold the same entries in the same order.
        val shop = items[index]
        shopWithCategoryItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.itemPadding),
            shop = shop,
            isQueueOpen = selectedState.value,
            showQueue = false,
            onShopClick = remember(viewModel, shop) {
                { _: Shop ->
                    (viewModel as MallDirectorySearchViewModelImpl).createInput(
                        MallDirectorySearchViewModel.MallDirectorySearchInput.ClickShop(
                            shop
                        )
                    )
                }
            },
            remember { { _: Shop -> } }
        )
        // No divider after the last item
        if (index < listState.value.size - 1) {
            // With three shops, indexes 0 and 1 get a divider and index 2 does not. With an empty
            // list, size - 1 is -1, so no index qualifies.
            GenericDivider()
        }
    }

}

fun ItemsIndexedShopItem(
    items: List<Shop>,
    viewModel: MallDirectorySearchViewModel,
    selectedState: MutableState<Boolean>,
    listState: State<List<Shop>>
): ItemsIndexedShopItem = ItemsIndexedShopItemImpl(items, viewModel, selectedState, listState)
