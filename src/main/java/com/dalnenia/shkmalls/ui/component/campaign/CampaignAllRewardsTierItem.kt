/*
 * Wraps a tier and two callbacks so that a lazy list item can draw the tier's requirement and
 * description as a padded progress card.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import android.webkit.WebResourceRequest
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import campaign.CampaignTier
import app.theme.Dimens

class CampaignAllRewardsTierItem(
    private val tier: CampaignTier,
    private val onSpecificShopClick: (Int) -> Unit,
    private val onTierDescriptionOverrideUrl: (WebResourceRequest) -> Boolean
) {
    @Composable
    fun LazyItemScope.Content() {
        // The shop-click handler is wrapped in a new lambda that forwards the shop Int. The URL
        // handler is passed as is, so its Boolean result goes straight to the card.
        RedeemProgressCard(
            modifier = Modifier.padding(horizontal = Dimens.spacingLarge),
            requirement = tier.requirement,
            description = tier.description,
            onSpecificShopClick = { onSpecificShopClick(it) },
            onTierDescriptionOverrideUrl = onTierDescriptionOverrideUrl,
        )
    }
}
