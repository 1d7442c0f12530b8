/*
 * Narrows a navigation flow to its Back values, like filterIsInstance, by wrapping each downstream
 * collector in a BackNavigationCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailNavigation
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailNavigation.Back
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackNavigationFlow(
    private val upstream: Flow<RewardEventDetailNavigation>
) : Flow<Back> {
    override suspend fun collect(collector: FlowCollector<Back>) {
        // Each collect call starts a fresh upstream collection. Upstream emission suspends until
        // the downstream collector finishes each Back value.
        upstream.collect(BackNavigationCollector(collector))
    }
}
