/*
 * Renders one campaign spending-progress entry in a lazy list as a full-width
 * ConsumptionTargetCard. The card gets the campaign data, a remembered no-op action and a click
 * callback built from the activity, deeplink view model and login launcher. Because the class
 * implements the composable item lambda, it can be passed straight to a lazy list item builder.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.ui.component.campaign.ConsumptionTargetCard
import campaign.CampaignCumulativeSpendingProcess

class CampaignDetailItem(
    private val campaignDetail: CampaignCumulativeSpendingProcess,
    private val activity: HomeActivity,
    private val deeplinkViewModel: DeeplinkViewModel,
    private val loginLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(
        p1: LazyItemScope
    ) {
        ConsumptionTargetCard(
            Modifier.fillMaxWidth(),
            campaignDetail, remember { NoopAction }, remember(activity, deeplinkViewModel, loginLauncher) {
                ClickCallbackWrapper(activity, deeplinkViewModel, loginLauncher)
            }
        )
    }
}
