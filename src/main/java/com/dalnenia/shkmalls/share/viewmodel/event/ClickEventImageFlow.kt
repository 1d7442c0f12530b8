/*
 * Presents an input flow as a flow of its ClickEventImage values only, by routing the upstream
 * through a ClickEventImageCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput.ClickEventImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickEventImageFlow(
    private val upstream: Flow<RewardEventDetailInput>
) : Flow<ClickEventImage> {
    override suspend fun collect(collector: FlowCollector<ClickEventImage>) {
        // The flow stays cold. Every collector triggers its own upstream collection, and
        // exceptions thrown downstream propagate back through it.
        upstream.collect(ClickEventImageCollector(collector))
    }
}
