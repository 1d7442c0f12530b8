/*
 * Narrows a flow of shop-detail inputs to its RemoveBookmark values and drops every other input.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<ShopDetailViewModel.ShopDetailInput>.removeBookmarkFilter(): Flow<ShopDetailViewModel.ShopDetailInput.RemoveBookmark> =
    object : Flow<ShopDetailViewModel.ShopDetailInput.RemoveBookmark> {
        override suspend fun collect(collector: FlowCollector<ShopDetailViewModel.ShopDetailInput.RemoveBookmark>) {
            // Each collect collects the receiver flow again with a new filtering collector, so a
            // cold upstream restarts for every collector.
            this@removeBookmarkFilter.collect(RemoveBookmarkFilterCollector(collector))
        }
    }
