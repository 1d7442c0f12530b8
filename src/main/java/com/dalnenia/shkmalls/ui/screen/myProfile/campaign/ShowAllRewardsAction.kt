/*
 * Switches a shared rewards state to list every reward of one tier. Through the ObjectRef it sets
 * the mode to AllCampaignRewards and sets the campaign, then sets showRewards to true.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableState
import campaign.CampaignTier
import com.dalnenia.shkmalls.ui.component.campaign.AllCampaignRewardsState
import com.dalnenia.shkmalls.ui.component.campaign.CampaignRewardsMode
import kotlin.jvm.internal.Ref

class ShowAllRewardsAction(
    private val allRewardsRef: Ref.ObjectRef<AllCampaignRewardsState>,
    private val selectedCampaign: CampaignTier,
    private val showRewards: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        allRewardsRef.element.state.value = CampaignRewardsMode.AllCampaignRewards
        allRewardsRef.element.campaign = selectedCampaign
        // Set last, so the mode and campaign are already in place when the rewards are shown.
        showRewards.value = true
    }
}
