/*
 * Emits to rewardReady whether the received reward list is empty.
 */
package app.bookmark

private class BookmarkRewardListCollector(
    private val viewModel: MyBookmarkViewModelImpl,
) {
    suspend operator fun invoke(it: List<PribeZa>) {
        viewModel.rewardReady.emit(it.isEmpty())
    }
}
