/*
 * Forwards a tapped reward to the campaign detail view model by wrapping it in a ClickReward
 * input. It keeps no state of its own.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import campaign.CampaignReward
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel.CampaignDetailInput.ClickReward

class RewardClickHandler(
    private val viewModel: CampaignDetailViewModel,
) : (CampaignReward) -> Unit{
    override fun invoke(reward: CampaignReward) {
        viewModel.createInput(ClickReward(reward))
    }
}
