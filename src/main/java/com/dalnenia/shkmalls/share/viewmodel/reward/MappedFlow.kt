/*
 * Turns a flow of sorting-type and title pairs into a flow of sorting types, handing each pair to
 * MappedFlowCollector, which also pushes the title into the view model.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlow(
    private val source: Flow<Pair<RewardListSortingType, RewardListViewModelImpl.Title?>>,
    private val viewModel: RewardListViewModelImpl,
): Flow<RewardListSortingType> {
    override suspend fun collect(collector: FlowCollector<RewardListSortingType>) {
        source.collect(
            MappedFlowCollector(
                collector,
                viewModel
            )
        )
    }
}
