/*
 * Forwards to the downstream collector only values that are SelectRewardEventRedemptionOption
 * instances, in upstream order; every other value, null included, is dropped without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput.SelectRewardEventRedemptionOption
import kotlinx.coroutines.flow.FlowCollector

class SelectRewardEventRedemptionOptionFilterCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<T> {
    /**
     * Upstream stays suspended until the downstream emit returns.
     */
    override suspend fun emit(value: T) {
        if (value is SelectRewardEventRedemptionOption) {
            downstream.emit(value)
        }
    }

}
