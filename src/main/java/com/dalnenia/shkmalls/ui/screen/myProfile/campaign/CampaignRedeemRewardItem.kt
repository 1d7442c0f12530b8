package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import campaign.CampaignRedeemedRewardLocation
import campaign.CampaignTier
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModel
import com.dalnenia.shkmalls.ui.component.campaign.ChosenCampaignRewardView
import app.theme.Dimens

/**
 * Adds exactly one list item. The map is read inside the item, so location changes recompose only
 * this item.
 */
internal fun LazyListScope.rewardItem(
    reward: CampaignTier,
    rewardViewModel: CampaignRedeemRewardViewModel,
    redeemedLocation: State<Map<String, CampaignRedeemedRewardLocation>>,
) {
    item {
        ChosenCampaignRewardView(
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
            reward = reward,
            redeemedLocation = redeemedLocation.value,
            onChooseMallClick = rewardViewModel.onChooseMallClick(),
            onRemoveMallClick = rewardViewModel.onRemoveMallClick(),
        )
    }
}
