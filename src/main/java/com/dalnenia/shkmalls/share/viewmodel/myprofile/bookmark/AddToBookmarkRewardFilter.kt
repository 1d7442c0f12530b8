/*
 * Passes through only AddToBookmarkReward inputs from a stream of bookmark inputs, dropping all
 * others and keeping their order.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkInput
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkInput.AddToBookmarkReward
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddToBookmarkRewardFilter(private val upstream: Flow<MyBookmarkInput>) : Flow<AddToBookmarkReward> {
    override suspend fun collect(
        collector: FlowCollector<AddToBookmarkReward>
    ) {
        // Every collect subscribes to upstream again, and emit suspends until downstream has
        // handled each item.
        upstream.collect {
            if(it is AddToBookmarkReward)
                collector.emit(it)
        }
    }

}
