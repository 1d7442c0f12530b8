/*
 * Narrows an untyped flow to RewardSortingResult inputs by routing each upstream value through a
 * new RewardSortingResultCollector per collect call; collecting twice subscribes upstream twice.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardSortingResultFlow( private val upstream: Flow<Any?>): Flow<RewardListViewModel.RewardListInput.RewardSortingResult> {
    override suspend fun collect(collector: FlowCollector<RewardListViewModel.RewardListInput.RewardSortingResult>) {
        upstream.collect(RewardSortingResultCollector(collector))
    }
}
