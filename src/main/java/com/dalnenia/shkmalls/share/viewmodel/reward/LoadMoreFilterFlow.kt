/*
 * Turns a mixed reward list input flow into a typed flow that carries only its load-more inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel.RewardListInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreFilterFlow(private val upstream: Flow<RewardListInput>) : Flow<RewardListInput.LoadMore> {
    override suspend fun collect(collector: FlowCollector<RewardListInput.LoadMore>) {
        // Each collect starts a new collection of upstream and wraps the caller in a filtering
        // collector, so every collector gets its own pass.
        upstream.collect(LoadMoreFilterCollector(collector))
    }
}
