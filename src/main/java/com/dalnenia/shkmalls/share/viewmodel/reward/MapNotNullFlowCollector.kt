/*
 * Forwards only the text of non-null titles to the downstream collector, silently dropping values
 * that resolve to null.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

internal class MapNotNullFlowCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<RewardListViewModelImpl.Title?> {
    override suspend fun emit(value: RewardListViewModelImpl.Title?) {
        value?.text?.let { downstream.emit(it) }
    }
}
