/*
 * Keys each mall row by its mallId and ignores the index.
 */
package com.dalnenia.shkmalls.ui.component.home

import com.dalnenia.shkmalls.share.data.Mall

internal class MallKeySelector : ((Int, Mall) -> Any) {
    override fun invoke(index: Int, mall: Mall): Any = mall.mallId
}
