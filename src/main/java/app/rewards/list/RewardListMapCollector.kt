/*
 * For each upstream SortOption, emits whether the repository's filterFlow still holds its
 * initialFilter.
 */
package app.rewards.list

import app.rewards.SortOption
import kotlinx.coroutines.flow.FlowCollector

class RewardListMapCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val viewModel: MyRewardListViewModelImpl,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        var sortOption = value as SortOption
        val repository = viewModel.getRepository()
        // Identity comparison: an equal but separately built filter gives false.
        val defaultFilter = repository.filterFlow.value === repository.initialFilter
        collector.emit(defaultFilter)
    }
}
