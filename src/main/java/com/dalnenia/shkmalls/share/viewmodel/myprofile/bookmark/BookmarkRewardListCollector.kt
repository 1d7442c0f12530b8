/*
 * Maps each emitted reward id list to whether it is empty and publishes that flag.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

 class BookmarkRewardListCollector(
    private val viewModel: MyBookmarkViewModelImpl,
) : suspend (List<Int>) -> Unit {

     override suspend operator fun invoke(it: List<Int>) {
        viewModel.isBookmarkRewardListEmpty.emit(it.isEmpty())
    }
}
