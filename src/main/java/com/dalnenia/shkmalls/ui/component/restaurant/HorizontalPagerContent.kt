/*
 * Renders one horizontal-pager page as a vertically scrolling list of shop rows, driven by the
 * LazyListState supplied at construction. The constructor fixes the shops, display flags and click
 * callbacks, and invoke reads them during composition to build the list items.
 */
package com.dalnenia.shkmalls.ui.component.restaurant

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.Shop
import app.theme.Dimens

/**
 * Page content of the restaurant horizontal pager: one item per shop, or an empty item
 * when there are no shops, followed by a trailing item.
 */
class HorizontalPagerContent(
    private val listState: LazyListState,
    private val shops: List<Shop>,
    private val showLabels: Boolean,
    private val showDividers: Boolean,
    val onShopClick: (Shop) -> Unit,
    val onShopLongClick: (Shop) -> Unit,

    private val showEmptyState: Boolean

)  {

    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
       // The content lambda is remembered with the shops, flags and callbacks as keys, so
       // recomposition with equal values reuses the same item builder.
       LazyColumn(

            modifier = Modifier.fillMaxSize(),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,  // center horizontally
           content = remember<LazyListScope.() -> Unit>(shops, showLabels, showDividers, onShopClick, onShopLongClick, showEmptyState) {
                {
                    // An empty list fails takeIf and yields null, so the elvis branch emits a
                    // single empty-state item instead of rows. Keys join shop id and position, so
                    // shop 7 at index 2 gets "7_2" and repeated ids stay distinct.
                    shops.takeIf { it.isNotEmpty() }?.let { shopList ->
                        itemsIndexed(
                            items = shopList,
                            key = KeyProvider.shopKeyProvider
                        ) { _, shop ->
                            RestaurantWithCategoryItem(
                                Modifier.padding(horizontal = Dimens.horizontalPadding),
                                showLabels = showLabels,
                                shop = shop,
                                showDividers= showDividers,
                                onShopClick,onShopLongClick

                            )
                        }
                    } ?: item {
                        RestaurantHorizontalPagerEmptyItem(showEmptyState)
                    }
                    // Appended after either branch, so the list always ends with this spacer, even
                    // when only the empty-state item is shown.
                    item {
                        VerticalSpace28dp()
                    }
                }
            }
        )
    }
}
