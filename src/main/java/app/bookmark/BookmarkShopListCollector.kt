/*
 * Emits to shopReady whether the received shop list is empty.
 */
package app.bookmark

private class BookmarkShopListCollector(
    private val viewModel: MyBookmarkViewModelImpl,
) {
    suspend operator fun invoke(it: List<MallListItem>) {
        viewModel.shopReady.emit(it.isEmpty())
    }
}
