/*
 * Forwards only RemoveBookmark inputs downstream and silently skips every other input type.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.detail

import kotlinx.coroutines.flow.FlowCollector

class RemoveBookmarkFilterCollector (
    private val downstream: FlowCollector<in ShopDetailViewModel.ShopDetailInput.RemoveBookmark>,
) : FlowCollector<ShopDetailViewModel.ShopDetailInput> {
    override suspend fun emit(value: ShopDetailViewModel.ShopDetailInput) {
        if (value is ShopDetailViewModel.ShopDetailInput.RemoveBookmark) downstream.emit(value)
    }
}
