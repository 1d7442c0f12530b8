/*
 * A click callback that sends ClickProvider, with the position fixed at construction, to the view
 * model's createInput, so one instance serves one row.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel

internal class ProviderClickAction(
    private val viewModel: MyCampaignViewModel,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.createInput(MyCampaignViewModel.MyCampaignViewModelInput.ClickProvider(position))
    }
}
