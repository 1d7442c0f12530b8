/*
 * Handles a tap on a campaign tab. It sets a lock first, then a Campaign tab opens the campaign
 * sheet and the e-stamp tab sends a select-tab input to the view model.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel

fun handleTabSelection(
    tab: CampaignTabStatus,
    viewModel: MyCampaignViewModel,
    isTabSelectionLocked: MutableState<Boolean>,
    isCampaignSheetOpen: MutableState<Boolean>
) {
    // While the lock stays true, every later tap is ignored.
    if (!isTabSelectionLocked.value) {
        isTabSelectionLocked.value = true
        when (tab) {
            is CampaignTabStatus.Campaign -> {
                isCampaignSheetOpen.value = true
            }
            CampaignTabStatus.EStampMission -> {
                viewModel.createInput(
                    MyCampaignViewModel.MyCampaignViewModelInput.SelectTab(CampaignTabStatus.EStampMission)
                )
            }
        }
    }
}
