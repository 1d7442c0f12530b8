/*
 * Narrows a Fetch stream to requests whose tab is MyBookmarkListTab.Reward, so only reward-tab
 * fetches reach the collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkInput.Fetch
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkListTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardTabFilter(private val upstream: Flow<Fetch>) : Flow<Fetch> {
    override suspend fun collect(
        collector: FlowCollector<Fetch>
    ) {
        upstream.collect {
            // This is an is-check on tab rather than an equality test, so any instance of the
            // Reward type passes.
            if (it.tab is MyBookmarkListTab.Reward)
                collector.emit(it)
        }
    }
}
