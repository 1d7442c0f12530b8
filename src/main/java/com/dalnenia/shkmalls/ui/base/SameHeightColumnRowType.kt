package com.dalnenia.shkmalls.ui.base

/**
 * A Type Class for LazyListScope [items]
 */
class SameHeightColumnRowType(
    private val items: List<Any?>
) : ((index: Int) -> Any?) {
    /**
     * Reading items[index] still throws for an index outside items.
     */
    override fun invoke(index: Int): Any? {
        // Every item has the null content type
        items[index]
        return null
    }
}
