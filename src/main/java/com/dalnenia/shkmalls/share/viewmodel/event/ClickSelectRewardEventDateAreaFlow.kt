/*
 * Exposes only the ClickSelectRewardEventDateArea inputs of an upstream flow by wrapping each
 * downstream collector in the matching filtering collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput.ClickSelectRewardEventDateArea
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickSelectRewardEventDateAreaFlow(
    private val upstream: Flow<RewardEventDetailInput>
) : Flow<ClickSelectRewardEventDateArea> {
    override suspend fun collect(collector: FlowCollector<ClickSelectRewardEventDateArea>) {
        // The upstream is collected anew for every collect call. Downstream suspension or
        // exceptions pass straight back through this call.
        upstream.collect(ClickSelectRewardEventDateAreaCollector(collector))
    }
}
