package com.dalnenia.shkmalls.ui.screen.brand

import com.dalnenia.shkmalls.share.data.Shop

class ShopContentType(
    val items: List<Shop>
): (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        // The lookup still throws for an out-of-range index, as ShopKey does.
        items[p1]
        // these items declare no content type
        return null
    }
}
