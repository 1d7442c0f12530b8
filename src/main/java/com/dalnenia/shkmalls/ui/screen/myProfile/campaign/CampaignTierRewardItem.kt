/*
 * Renders one tier card in a lazy list of campaign tiers, looking up the tier by the item index.
 * It hands the card one action object for each user interaction, built from the tier, the shared
 * view model, the selection state and the deeplink pieces. Most actions are remembered against the
 * values they capture, so they are rebuilt only when those values change.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.Dimens
import campaign.CampaignTier
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.ui.component.campaign.AllCampaignRewardsState
import com.dalnenia.shkmalls.ui.component.campaign.TierRewardCard
import kotlin.jvm.internal.Ref

/**
 * Implements the lazy list's item content function type, taking the item scope and an index. An
 * instance can therefore be passed directly as the content of an indexed items call.
 */
private class CampaignTierRewardItem(
    private val campaigns: List<CampaignTier>,
    private val campaignDetailViewModel: CampaignDetailViewModel,
    private val selectedState: MutableState<Boolean>,
    private val activity: HomeActivity,
    private val deeplinkViewModel: DeeplinkViewModel,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val rewardsRef: Ref.ObjectRef<AllCampaignRewardsState>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(items: LazyItemScope, index: Int) {
        // The index must lie within campaigns, because list indexing throws outside that range.
        val tierItem = campaigns[index]
        // This is an alias to the same MutableState, not a copy, so every action that receives it
        // reads and writes the shared selection.
        val selectedCampaign = selectedState
        TierRewardCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.contentSpacing),
            tier = tierItem,
            allRewards = ShowAllRewards(rewardsRef, tierItem, selectedCampaign),
            onSelectCampaign = remember(tierItem, campaignDetailViewModel) {
                SelectCampaignAction(tierItem, campaignDetailViewModel)
            },
            onLoadMore = remember(campaignDetailViewModel) {
                LoadCampaignAction(campaignDetailViewModel)
            },
            onRedeemOptions = remember(selectedCampaign, campaignDetailViewModel, tierItem) {
                RedeemOptionsAction(campaignDetailViewModel, tierItem, selectedCampaign)
            },
            onRedeemLogin = remember(selectedCampaign, activity, deeplinkViewModel, launcher) {
                RedeemLoginAction(activity, deeplinkViewModel, launcher, selectedCampaign)
            }
        )
    }
}
