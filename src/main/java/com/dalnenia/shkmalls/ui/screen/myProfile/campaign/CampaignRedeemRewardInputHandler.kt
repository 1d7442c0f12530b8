/*
 * Turns one untyped callback value into a view-model input. The integer mode is fixed at
 * construction and picks the input: 0 is a reward click, 1 is a redeem-location click, 2 is a
 * receipt removal, and any other mode is a redemption confirmation.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModel.CampaignRedeemRewardInput
import campaign.CampaignReward

class CampaignRedeemRewardInputHandler(
    private val vm: CampaignRedeemRewardViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> vm.createInput(CampaignRedeemRewardInput.ClickReward(value as CampaignReward))
            // Only mode 1 uses a safe cast, so a non-String value sends nothing here, while the
            // other modes cast outright and throw on a mismatched type.
            1 -> (value as? String)?.let { vm.createInput(CampaignRedeemRewardInput.ClickRedeemLocation(it)) }
            2 -> vm.createInput(CampaignRedeemRewardInput.RemoveReceipt(value as String))
            else -> vm.createInput(CampaignRedeemRewardInput.RedemptionConfirmed(value as Boolean))
        }
    }
}
