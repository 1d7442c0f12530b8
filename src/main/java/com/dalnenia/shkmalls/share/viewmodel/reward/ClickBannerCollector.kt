/*
 * Forwards only ClickBanner inputs from a nullable reward-detail stream to the wrapped collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel.RewardDetailInput
import kotlinx.coroutines.flow.FlowCollector

class ClickBannerCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<RewardDetailInput?> {

    override suspend fun emit(value: RewardDetailInput?) {
        // A null value fails this check, so nulls are skipped like any other input.
        if (value is RewardDetailInput.ClickBanner) {
            downstream.emit(
                value as T
            )
        }
    }
}
