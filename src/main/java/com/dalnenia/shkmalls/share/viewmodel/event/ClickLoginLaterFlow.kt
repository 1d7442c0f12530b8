/*
 * Narrows an input flow to its ClickLoginLater values, like filterIsInstance, by collecting the
 * upstream through a ClickLoginLaterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput.ClickLoginLater
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickLoginLaterFlow(
    private val upstream: Flow<RewardEventDetailInput>
) : Flow<ClickLoginLater> {
    override suspend fun collect(collector: FlowCollector<ClickLoginLater>) {
        // Collection finishes when the upstream finishes. Each collector restarts the upstream
        // because the flow is cold.
        upstream.collect(ClickLoginLaterCollector(collector))
    }
}
