/*
 * Narrows a stream of reward detail inputs to its ClickBrandDetail values, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickBrandDetailFilter(private val upstream: Flow<RewardDetailViewModel.RewardDetailInput>): Flow<RewardDetailViewModel.RewardDetailInput.ClickBrandDetail> {

    override suspend fun collect(collector: FlowCollector<RewardDetailViewModel.RewardDetailInput.ClickBrandDetail>) {
        // Each collect call starts a new upstream collection through a new collector.
        upstream.collect(ClickBrandDetailFilterCollector<Any?>(collector))
    }
}
