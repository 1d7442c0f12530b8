package com.dalnenia.shkmalls.ui.screen.brand

import com.dalnenia.shkmalls.share.data.Shop

// Ignores the clicked index and reports the captured shop
internal class ShopClickAction(
    private val onClickShop: (Shop) -> Unit,
    private val shop: Shop
): (Int) -> Unit {
    /**
     * Instances compare by identity, so ShopItem keeps one per shop with remember rather than
     * rebuilding it.
     */
    override fun invoke(p1: Int) {
        onClickShop(shop)
    }
}
