/*
 * Acts as a flow body for a shop removal input. On the Shop tab it clears the shop's bookmarked
 * flag in the logic, republishes the shop id list and then emits one Unit downstream.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import errors.MissingDataException
import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode

import kotlinx.coroutines.flow.FlowCollector

 class RemoveShopFlowCollector(
    private val viewModel: MyBookmarkViewModelImpl,
    private val shop: MyBookmarkViewModel.MyBookmarkInput.RemoveFromBookmarkShop,
) : suspend (FlowCollector<Unit>) -> Unit {

     override suspend operator fun invoke(it: FlowCollector<Unit>) {
        if (viewModel._currentTab.value == MyBookmarkViewModel.MyBookmarkListTab.Shop) {
            viewModel.logic.setShopBookmarked(shop.shopId, false)

            // Publish the current shop id list with this shop's id appended
            viewModel.logic.getBookmarkState().shopIds.emit(
                arrayListOf<Int>().apply {
                    // The current value is copied into a new list, so the old state value is left
                    // unmodified.
                    addAll(viewModel.logic.getBookmarkState().shopIds.value)
                    add(shop.shopId)
                },
            )
            // Emitted only after both logic updates are done.
            it.emit(Unit)
        } else {
            // On any other tab nothing is changed or emitted, and the flow fails with the
            // tab-not-found code.
            throw MissingDataException("incorrect tab", MallSectionErrorCode.BookMarkTabNotFoundErrorCode)
        }
    }
}
