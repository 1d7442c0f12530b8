/*
 * Runs AddBookmarkCollector's login check over every value of a source flow before anything
 * reaches the downstream.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddBookmarkTransform(
    private val source: Flow<ShopDetailViewModel.ShopDetailInput>,
    private val impl: ShopDetailViewModelImpl,
) {
    /**
     * Returns once the source completes; exceptions from the source or the downstream propagate to
     * the caller.
     */
    suspend fun transformTo(downstream: FlowCollector<ShopDetailViewModel.ShopDetailInput.AddBookmark>) {
        source.collect(AddBookmarkCollector(downstream, impl))
    }
}
