/*
 * Exposes just the ClickLogin inputs of an upstream flow by collecting it through a
 * ClickLoginCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput.ClickLogin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickLoginFlow(
    private val upstream: Flow<RewardEventDetailInput>
) : Flow<ClickLogin> {
    override suspend fun collect(collector: FlowCollector<ClickLogin>) {
        // A new filtering collector is built for each collect call, so concurrent collectors share
        // no state.
        upstream.collect(ClickLoginCollector(collector))
    }
}
