/*
 * Pairs a title string with an Int id that may be null.
 */
package brandlist

data class BrandListFilterCategoryListItem(
    val id: Int?,
    val title: String,
)
