package com.dalnenia.shkmalls.ui.component.home

import com.dalnenia.shkmalls.share.data.Mall

class CommonlyMallsKeyLambda(
    private val malls: List<Mall>,
) : (Int) -> Any? {

    // Reads the item at the index but gives no value for it.
    override operator fun invoke(value1: Int): Any? {
        // An index out of range throws here before null is returned.
        malls[value1]
        return null
    }
}
