/*
 * Adapts a flow of nullable titles into a flow of title text, filtering through
 * MapNotNullFlowCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapNotNullFlow(
    private val source: Flow<RewardListViewModelImpl.Title?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call subscribes to source anew with a fresh wrapping collector.
        source.collect(
            MapNotNullFlowCollector(collector)
        )
    }
}
