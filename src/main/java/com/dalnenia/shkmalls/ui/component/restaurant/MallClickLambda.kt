package com.dalnenia.shkmalls.ui.component.restaurant

import com.dalnenia.shkmalls.share.data.Mall

// Ignores the index it is called with and reports the captured mall.
internal class MallClickLambda(
    private val onClick: (Mall) -> Unit,
    private val mall: Mall,
) : (Int) -> Unit {
    /**
     * Any index is accepted, even one out of range, because it is never read.
     */
    override fun invoke(index: Int) {
        onClick.invoke(mall)
    }
}
