/*
 * Adds the chosen reward row to a lazy list, showing the tier next to its redeemed locations keyed
 * by string. Both callbacks are CampaignRedeemRewardInputHandler instances on the same view model,
 * differing only in their second argument.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import campaign.CampaignRedeemedRewardLocation
import campaign.CampaignTier
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModel
import com.dalnenia.shkmalls.ui.component.campaign.ChosenCampaignRewardView
import app.theme.Dimens

/**
 * Adds exactly one list item.
 */
internal fun LazyListScope.rewardItem(
    reward: CampaignTier,
    rewardViewModel: CampaignRedeemRewardViewModel,
    redeemedLocation: Map<String, CampaignRedeemedRewardLocation?>,
) {
    item {
        // Item taps pass 0 and link taps pass 1, while the receipt delete handler in
        // selectReceiptItem passes 2.
        ChosenCampaignRewardView(
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
            tier = reward,
            rewardByMall = redeemedLocation,
            clickItem = CampaignRedeemRewardInputHandler(rewardViewModel, 0),
            onLinkClick = CampaignRedeemRewardInputHandler(rewardViewModel, 1),
        )
    }
}
