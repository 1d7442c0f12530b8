/*
 * Exposes only the ClickAllReward inputs of an input flow by collecting the upstream through
 * ClickAllRewardCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClickAllRewardFlow(
    private val upstream: Flow<PribeZaViewModel.PribeZaInput>,
) : Flow<PribeZaViewModel.PribeZaInput.ClickAllReward> {
    override suspend fun collect(collector: FlowCollector<PribeZaViewModel.PribeZaInput.ClickAllReward>) {
        // Each collect call starts its own upstream collection, and values keep their upstream
        // order.
        upstream.collect(ClickAllRewardCollector(collector))
    }
}
