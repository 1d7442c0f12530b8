/*
 * Maps an index to the content callback applied to the shop at that index.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import com.dalnenia.shkmalls.share.data.Shop

internal class IndexedItemContent(
    private val content: (Int, Shop) -> Any,
    private val items: List<Shop>,
) : (Int) -> Any {



    override fun invoke(index: Int): Any {

        // Out-of-range indexes throw.
        return content.invoke(index, items[index])

    }
}
