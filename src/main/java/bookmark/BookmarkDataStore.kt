/*
 * Holds four observable lists for bookmark editing: IDs of removed rewards and shops, plus the
 * original reward and shop lists, all starting empty.
 */
package bookmark

import kotlinx.coroutines.flow.MutableStateFlow

data class BookmarkDataStore(
    val removedBookmarkRewardIdList: MutableStateFlow<List<String>> = MutableStateFlow(emptyList()),
    val removedBookmarkShopIdList: MutableStateFlow<List<Int>> = MutableStateFlow(emptyList()),
    val originalBookmarkRewardList: MutableStateFlow<List<BookmarkReward>> = MutableStateFlow(emptyList()),
    val originalBookmarkShopList: MutableStateFlow<List<BookmarkShop>> = MutableStateFlow(emptyList())
)
