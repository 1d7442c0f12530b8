/*
 * Narrows a Fetch stream to requests whose tab is MyBookmarkListTab.Shop, the counterpart to
 * RewardTabFilter for the shop tab.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkInput.Fetch
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkListTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShopTabFilter(private val upstream: Flow<Fetch>) : Flow<Fetch> {
    override suspend fun collect(
        collector: FlowCollector<Fetch>
    ) {
        upstream.collect {
            // Fetches for other tabs are dropped, and the rest keep their upstream order.
            if(it.tab is MyBookmarkListTab.Shop)
                collector.emit(it)
        }
    }
}
