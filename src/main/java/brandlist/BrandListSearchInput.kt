/*
 * Search criteria whose category id and keyword both default to null.
 */
package brandlist

data class BrandListSearchInput(
    val categoryId: Int? = null,
    val keyword: String? = null,
)
