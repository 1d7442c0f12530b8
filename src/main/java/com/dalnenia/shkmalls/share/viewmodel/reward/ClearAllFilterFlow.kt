/*
 * Turns a mixed reward list input flow into a typed flow that carries only its clear-all-filter
 * inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel.RewardListInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClearAllFilterFlow(private val upstream: Flow<RewardListInput>) : Flow<RewardListInput.ClearAllFilter> {
    override suspend fun collect(collector: FlowCollector<RewardListInput.ClearAllFilter>) {
        // Each collect starts a new collection of upstream and wraps the caller in a filtering
        // collector, so every collector gets its own pass.
        upstream.collect(ClearAllFilterCollector(collector))
    }
}
