/*
 * Declares the contract for a campaign reward detail screen. Fetch carries the id of the reward to
 * load and ClickBookmark the bookmark state, while the flows expose nullable results.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import campaign.CampaignRewardDetail
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class CampaignRewardDetailViewModel: BaseKMMBridgeViewModel<CampaignRewardDetailViewModel.CampaignRewardDetailInput, CampaignRewardDetailViewModel.CampaignRewardDetailNavigation>() {

    sealed interface CampaignRewardDetailInput : Input.Event {
        data class Fetch(val rewardId: String) : CampaignRewardDetailInput
        data class ClickBookmark(val isBookmarked: Boolean) : CampaignRewardDetailInput
    }

    /**
     * This interface declares no members, so the screen has no navigation targets here.
     */
    sealed interface CampaignRewardDetailNavigation : Input.Navigation

    abstract val detail: StateFlow<CampaignRewardDetail?>
    abstract val defaultBookmark: StateFlow<Boolean?>
}
