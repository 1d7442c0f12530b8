/*
 * Wraps an untyped flow as a flow of Back inputs; each collect subscribes to the upstream again
 * through a fresh BackCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackFlow( private val upstream: Flow<Any?>): Flow<RewardListViewModel.RewardListInput.Back> {
    override suspend fun collect(collector: FlowCollector<RewardListViewModel.RewardListInput.Back>) {
        upstream.collect(BackCollector(collector))
    }
}
