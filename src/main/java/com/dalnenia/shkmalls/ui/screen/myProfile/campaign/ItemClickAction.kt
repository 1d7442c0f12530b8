/*
 * A click callback that sends the view model, through createInput, a ClickItem input carrying the
 * position fixed when the callback was built.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel

internal class ItemClickAction(
    private val viewModel: MyCampaignViewModel,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.createInput(MyCampaignViewModel.MyCampaignViewModelInput.ClickItem(position))
    }
}
