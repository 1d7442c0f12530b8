/*
 * Splits each incoming pair: the title, possibly null, goes to the view model's _title flow, and
 * the sorting type goes downstream.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlowCollector(
    private val downstream: FlowCollector<RewardListSortingType>,
    private val viewModel: RewardListViewModelImpl,
): FlowCollector<Pair<RewardListSortingType, RewardListViewModelImpl.Title?>> {
    override suspend fun emit(value: Pair<RewardListSortingType, RewardListViewModelImpl.Title?>) {
        // Publish the title first, then forward the sorting type downstream
        viewModel._title.emit(value.second)
        // If publishing the title throws, the sorting type for that pair is never forwarded.
        downstream.emit(value.first)
    }
}
