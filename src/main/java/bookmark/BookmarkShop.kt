/*
 * Describes one shop for display, with an Int ID, a nullable category and a bookmark flag.
 */
package bookmark

data class BookmarkShop(
    val shopId: Int,
    val iconURL: String,
    val shopName: String,
    val category: String?,
    val mallName: String,
    val shopNumber: String,
    val isBookmark: Boolean,
    val mallNameGa:String)
