/*
 * Narrows bookmark inputs to Fetch requests in upstream order; its output type matches what
 * RewardTabFilter and ShopTabFilter take.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkInput
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkInput.Fetch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchFilter(private val upstream: Flow<MyBookmarkInput>) : Flow<Fetch> {
    override suspend fun collect(
        collector: FlowCollector<Fetch>
    ) {
        // Upstream errors and completion pass straight through this collect.
        upstream.collect {
            if(it is Fetch)
                collector.emit(it)
        }
    }

}
