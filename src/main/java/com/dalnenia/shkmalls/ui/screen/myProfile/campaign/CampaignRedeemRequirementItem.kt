/*
 * Adds one lazy-list row showing a campaign tier's requirements, with the reward's description as
 * receipt info. Link taps in that description are handled by a WebResourceInterceptor built from
 * the activity, the deeplink view model and the given result launcher, with the argument 0, the
 * same value DeeplinkSheetContent passes.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import campaign.CampaignTier
import campaign.CampaignTierRequirement
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.ui.component.campaign.RewardRequirementView
import app.theme.Dimens

/**
 * Adds one list item. While the reward is null, no receipt info is passed. An empty requirement
 * list is passed unchanged.
 */
internal fun LazyListScope.requirementItem(
    stringKey: String?,
    enabled: Boolean,
    items: List<CampaignTierRequirement>,
    activity: HomeActivity?,
    deeplinkViewModel: DeeplinkViewModel?,
    webActivityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    reward: CampaignTier?,
) {
    // The item has no key or content type, so the list tracks it by position.
    item {
        // stringKey becomes the consumption date and enabled chooses the tiered layout; both are
        // passed through unchanged.
        RewardRequirementView(
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
            consumptionDate = stringKey,
            isTiered = enabled,
            requirements = items,
            receiptInfo = reward?.description,
            onReceiptDescriptionOverrideUrl = WebResourceInterceptor(
                activity,
                deeplinkViewModel,
                webActivityResultLauncher,
                0,
            ),
        )
    }
}
