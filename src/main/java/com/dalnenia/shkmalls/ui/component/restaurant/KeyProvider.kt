package com.dalnenia.shkmalls.ui.component.restaurant

import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop

/** Item keys for lazy lists of malls and shops. */
internal object KeyProvider {
    /**
     * The index keeps keys unique when shopIds repeat within a list.
     */
    val shopKeyProvider: (index: Int, shop: Shop) -> String = { i, shop -> "${shop.shopId}_$i" }
    /**
     * mallId alone must be unique within a list.
     */
    val mallKeyProvider: (index: Int, mall: Mall) -> String = { _, mall -> mall.mallId.toString() }
}
