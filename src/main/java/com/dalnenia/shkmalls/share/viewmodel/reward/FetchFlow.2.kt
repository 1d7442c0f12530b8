/*
 * Exposes an untyped flow as a flow of Fetch inputs; the upstream is collected anew on every
 * collect call, so a cold upstream restarts.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchFlow( private val upstream: Flow<Any?>): Flow<RewardListViewModel.RewardListInput.Fetch> {
    override suspend fun collect(collector: FlowCollector<RewardListViewModel.RewardListInput.Fetch>) {
        upstream.collect(FetchCollector(collector))
    }
}
