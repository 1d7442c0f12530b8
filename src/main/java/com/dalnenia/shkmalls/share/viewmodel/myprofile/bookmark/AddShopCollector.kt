/*
 * Bookmarks a shop on the Shop tab: it checks the tab, tells the logic layer, drops the id from
 * the shared shopIds list, then emits one Unit.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkInput.AddToBookmarkShop
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkListTab.Shop
import exceptions.MissingDataException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.addShopBookmark(
    impl: MyBookmarkViewModelImpl,
    shop: AddToBookmarkShop
) {
    // Any other tab throws here, before the logic layer or the bookmark state is touched.
    if (impl._currentTab.value != Shop)
        throw MissingDataException(
            "incorrect tab",
            MallSectionErrorCode.BookMarkTabNotFoundErrorCode,
        )
    val shopId = shop.shopId;
    impl.logic.setShopBookmarked(shopId, true)
    // A new list is emitted even when shopId was absent, in which case its contents stay the same.
    impl.logic.getBookmarkState().shopIds.emit(
        (impl.logic.getBookmarkState().shopIds.value.filter { it != shopId })
    )
    emit(Unit)
}
