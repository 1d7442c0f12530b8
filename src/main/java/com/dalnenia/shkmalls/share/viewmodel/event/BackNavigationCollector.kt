/*
 * Forwards only Back navigation values to a wrapped collector and silently drops every other
 * RewardEventDetailNavigation value.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailNavigation
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailNavigation.Back
import kotlinx.coroutines.flow.FlowCollector

class BackNavigationCollector(
    private val collector: FlowCollector<Back>
) : FlowCollector<RewardEventDetailNavigation> {
    override suspend fun emit(value: RewardEventDetailNavigation) {
        // The type check smart-casts value to Back, which lets it reach the narrower collector.
        if (value is Back) {
            collector.emit(value)
        }
    }
}
