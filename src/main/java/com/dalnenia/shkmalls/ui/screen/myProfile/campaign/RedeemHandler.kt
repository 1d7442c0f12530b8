/*
 * Handles a chosen redeem option. It first hides the redeem options, then sends the view model a
 * Redeem input that carries the given string and the selected tier's id.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableState
import campaign.CampaignTier
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel.CampaignDetailInput.Redeem

class RedeemHandler(
    private val viewModel: CampaignDetailViewModel,
    private val selectedCampaign: CampaignTier,
    private val showRedeemOptions: MutableState<Boolean>,
) : (String) -> Unit{
    override fun invoke(p1: String) {
        showRedeemOptions.value = false
        viewModel.createInput(Redeem(p1, selectedCampaign.id))
    }
}
