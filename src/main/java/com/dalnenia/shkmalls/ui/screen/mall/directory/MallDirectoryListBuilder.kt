/*
 * Adds one lazy-list item per shop when invoked with the list's scope, giving every item the same
 * shop list, view model, expanded flag and selected-shop state. The expanded flag is passed on as
 * the items' queue-enabled state.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModel

class MallDirectoryListBuilder(
    private val shops: List<Shop>,
    private val viewModel: NorroNiaDirectoryViewModel,
    private val expandedState: MutableState<Boolean>,
    private val selectedState: MutableState<Shop?>
): Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // With key null, Compose keys items by position, so item state follows the index, not the
        // shop, if the list order changes.
        lazyListScope.items(
            count = shops.size,
            key = null,
            contentType = ItemsIndexedContentType(shops),
            // A class's composable invoke has no bridge for the list's function call (AbstractMethodError): a lambda calls it.
            itemContent = ShopItemContent(
                shops = shops,
                viewModel = viewModel,
                allItems = shops,
                queueEnabled = expandedState,
                selectedShop = selectedState
            ).let { content -> { index -> content(this, index) } }
        )
    }
}
