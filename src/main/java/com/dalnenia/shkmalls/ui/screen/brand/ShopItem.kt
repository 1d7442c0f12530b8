/*
 * Supplies the per-index content for shop rows, each shown as a padded BrandShopItemView. Its
 * click callback is a ShopClickAction remembered per callback and shop, so the same instance is
 * reused until either one changes.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.component.brand.BrandShopItemView
import app.theme.Dimens

//Shop
internal fun ShopItem(
    items: List<Shop>,
    onClickShop: (Shop) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]
    BrandShopItemView(
        modifier = Modifier.padding(vertical = Dimens.itemSpacing),
        shop = item,
        onClickShop = remember(onClickShop, item) { ShopClickAction(onClickShop, item) }
    )
    if (index < items.size-1) {
        // Dividers appear only between rows, never after the last one.
        GenericDivider()
    } else {
        // The last row ends with sectionSpacing instead of a divider.
        Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
    }
}
