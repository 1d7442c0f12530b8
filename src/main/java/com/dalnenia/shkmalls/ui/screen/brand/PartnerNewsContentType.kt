package com.dalnenia.shkmalls.ui.screen.brand

import com.dalnenia.shkmalls.share.data.home.PartnerNews

class PartnerNewsContentType(
    val items: List<PartnerNews>
): (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        // The lookup still throws for an out-of-range index, as the key lookup does.
        items[p1]
        // these items declare no content type
        return null
    }
}
