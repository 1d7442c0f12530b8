/*
 * Turns each upstream MallSelection into a Boolean. The Boolean tells whether the repository's
 * current couponIdsState is NearestMallNone.
 */
package app.rewards.list

import app.rewards.MallSelection
import kotlinx.coroutines.flow.FlowCollector

class RewardListFilterCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val viewModel: MyRewardListViewModelImpl,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast fails for non-MallSelection values; otherwise the value goes unused.
        var mallSelection = value as MallSelection
        val isNearestMall = viewModel.getRepository().couponIdsState.value is
                MallSelection.NearestMallNone

        collector.emit(isNearestMall)
    }
}
