package com.dalnenia.shkmalls.ui.screen.mall.directory

/**
 * Returns null for every index but still reads items[index], so an out-of-range index throws.
 */
class ItemsIndexedContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    // Items carry no content type
    override fun invoke(index: Int) = items[index]?.let { null }
}
