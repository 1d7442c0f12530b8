package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

class ItemsIndexedKeyLambda(private val items: List<Any>) : Function1<Int, Any?> {

    // No content type; the item is only looked up
    override fun invoke(index: Int): Any? {
        // The result is discarded, but an out-of-range index still throws.
        items[index]
        return null
    }
}
