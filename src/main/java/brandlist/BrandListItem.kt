/*
 * Immutable brand entry: id, icon URL, title and optional account-binding link.
 */
package brandlist

data class BrandListItem(
    val id: Int, val iconUrl: String, val title: String, val accountBindingLink: String?
)
