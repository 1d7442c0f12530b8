/*
 * Passes bookmark-add inputs downstream only for a logged-in user; otherwise it navigates to
 * RequireLogin and drops the input.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.detail

import kotlinx.coroutines.flow.FlowCollector

class AddBookmarkCollector(
    private val downstream: FlowCollector<ShopDetailViewModel.ShopDetailInput.AddBookmark>,
    private val impl: ShopDetailViewModelImpl,
) : FlowCollector<ShopDetailViewModel.ShopDetailInput> {
    override suspend fun emit(value: ShopDetailViewModel.ShopDetailInput) {
        // Upstream must deliver only AddBookmark values; any other input type makes this cast
        // throw.
        value as ShopDetailViewModel.ShopDetailInput.AddBookmark
        if (!impl.logic.userLogic.value.isLoggedIn()) impl.navigate(ShopDetailViewModel.ShopDetailNavigation.RequireLogin)
        else downstream.emit(value)
    }
}
