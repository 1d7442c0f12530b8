/*
 * Turns click inputs from the result screen into navigation. Three collectors each filter the
 * shared inputEvents flow for one input type. Each is launched in viewModelScope when the object
 * is constructed, so it runs until that scope is cancelled.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import com.dalnenia.shkmalls.share.helper.AppConfigHelper
import com.dalnenia.shkmalls.share.helper.DeeplinkHelper
import com.dalnenia.shkmalls.share.helper.WebUrlBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CampaignRedeemResultViewModelImpl :
    CampaignRedeemResultViewModel() {
    private val clickMyRewardJob: Job = inputEvents
        .filterIsInstance<CampaignRedeemResultInput.ClickMyRewardOrCoupon>()
        .onEach {
            // When the default flag is on, a reward or coupon click opens the web home URL through
            // the deeplink handler and skips in-app navigation to the reward list.
            if (AppConfigHelper.isDefaultFlagEnabled()) {
                DeeplinkHelper.handleDeeplink(WebUrlBuilder.buildJdWebHomeUrl())
            } else {
                navigate(navigation = CampaignRedeemResultNavigation.MyRewardList)
            }
        }
        .launchIn(scope = viewModelScope)
    /**
     * Handles only the back-to-main click and sends the Main destination through the same navigate
     * call as the other handlers.
     */
    private val clickBackToMainJob: Job = inputEvents
        .filterIsInstance<CampaignRedeemResultInput.ClickBackToMain>()
        .onEach { navigate(navigation = CampaignRedeemResultNavigation.Main) }
        .launchIn(scope = viewModelScope)
    private val clickBackJob: Job =
        inputEvents.filterIsInstance<CampaignRedeemResultInput.ClickBack>()
            .onEach { navigate(navigation = CampaignRedeemResultNavigation.Back) }
            .launchIn(scope = viewModelScope)
}
