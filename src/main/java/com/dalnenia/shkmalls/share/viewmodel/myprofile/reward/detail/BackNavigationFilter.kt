/*
 * Narrows a flow of optional navigations to its Back values: collecting it collects the upstream
 * and passes each value through a filtering collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelNavigation
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelNavigation.Back
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BackNavigationFilter(
    private val upstream: Flow<RewardScanQRCodeViewModelNavigation?>
) : Flow<Back?> {

    override suspend fun collect(collector: FlowCollector<Back?>) {
        // Each collect call starts its own upstream collection with its own collector.
        upstream.collect(BackNavigationFilterCollector(collector))
    }
}
