/*
 * Turns an untyped flow into a flow of RewardFilteringResult inputs; each collect starts a new
 * upstream collection wrapped in a fresh RewardFilteringResultCollector, which does the filtering.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilteringResultFlow( private val upstream: Flow<Any?>): Flow<RewardListViewModel.RewardListInput.RewardFilteringResult> {
    override suspend fun collect(collector: FlowCollector<RewardListViewModel.RewardListInput.RewardFilteringResult>) {
        upstream.collect(RewardFilteringResultCollector(collector))
    }
}
