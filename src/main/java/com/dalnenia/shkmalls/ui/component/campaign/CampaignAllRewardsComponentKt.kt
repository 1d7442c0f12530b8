/*
 * Shows one campaign tier as a full-size white lazy column with medium spacing, handing item
 * building to CampaignListContent.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import android.webkit.WebResourceRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import campaign.CampaignReward
import campaign.CampaignTier
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun CampaignAllRewardsComponent(
    modifier: Modifier,
    tier: CampaignTier,
    onRewardClick: (CampaignReward) -> Unit,
    onSpecificShopClick: (Int) -> Unit,
    onTierDescriptionOverrideUrl: (WebResourceRequest) -> Boolean,
) {
    // The content is remembered on the tier and all three callbacks, so it is rebuilt only when
    // one of them changes. Lambdas compare by identity, so a caller passing a fresh lambda on each
    // recomposition rebuilds it every time.
    LazyColumn(
        modifier = modifier.fillMaxSize().background(AppColors.White),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        content = remember(tier, onRewardClick, onSpecificShopClick, onTierDescriptionOverrideUrl) {
            CampaignListContent(
                tier,
                onRewardClick,
                onSpecificShopClick,
                onTierDescriptionOverrideUrl,
                0
            )
        }
    )
}
