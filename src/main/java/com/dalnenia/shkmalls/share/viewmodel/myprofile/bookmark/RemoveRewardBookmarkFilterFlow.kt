/*
 * Wraps an upstream flow so that each collection collects it again and passes on only
 * RemoveFromBookmarkReward inputs, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveRewardBookmarkFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(RemoveRewardBookmarkFilterCollector<Any?>(collector))
    }
}
