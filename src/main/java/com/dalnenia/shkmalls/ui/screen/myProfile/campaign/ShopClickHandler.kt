/*
 * Handles a shop tap. It records the selected tier in campaign, then sends the view model a
 * ClickSpecificShop input with the tier id and the tapped Int.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import campaign.CampaignTier
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel.CampaignDetailInput.ClickSpecificShop

class ShopClickHandler(
    private val selectedCampaign: CampaignTier,
    private val viewModel: CampaignDetailViewModel,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        campaign = selectedCampaign
        viewModel.createInput(ClickSpecificShop(selectedCampaign.id, p1))
    }
}
