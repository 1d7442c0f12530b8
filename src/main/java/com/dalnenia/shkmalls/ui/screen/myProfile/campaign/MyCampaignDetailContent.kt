/*
 * Renders the rewards part of a campaign detail screen, picking a panel from the mode held in
 * stateRef. In all-rewards mode, the component's callbacks become CampaignDetailViewModel inputs,
 * and a filter tap becomes a deeplink Navigate input posted through the activity's queues. In both
 * specific-shop modes, CampaignSpecificShopViewModel is resolved through Koin against the caller's
 * ViewModelStore, so its lifetime follows that store rather than this composable.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import campaign.CampaignTier
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSpecificShopViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.ui.component.campaign.AllCampaignRewardsState
import com.dalnenia.shkmalls.ui.component.campaign.CampaignAllRewardsComponent
import com.dalnenia.shkmalls.ui.component.campaign.CampaignRewardsMode
import com.dalnenia.shkmalls.ui.component.campaign.SpecificsShopComponent
import kotlin.jvm.internal.Ref
import org.koin.compose.viewmodel.koinViewModel

/**
 * paddingValues is applied to whichever panel is shown, and nothing is drawn for NotShow.
 */
@Composable
internal fun MyCampaignDetailContent(
    stateRef: Ref.ObjectRef<AllCampaignRewardsState>,
    tier: CampaignTier?,
    model: CampaignDetailViewModel,
    activity: HomeActivity,
    deeplinkViewModel: DeeplinkViewModel,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    store: ViewModelStore,
    paddingValues: PaddingValues
) {
    // Ref.ObjectRef is a plain holder, so assigning a new element does not recompose this
    // function; the mode is read only when something else triggers composition.
    when(stateRef.element.state) {
        // Each callback is remembered on the values it captures, so the component keeps the same
        // lambda instances until one of those keys changes.
        CampaignRewardsMode.AllCampaignRewards -> CampaignAllRewardsComponent(
            modifier = Modifier.padding(paddingValues),
            tier = tier,
            onFilterTierRewards = remember(tier, model) { { data ->
                model.createInput(CampaignDetailViewModel.CampaignDetailInput.FilterTierRewards(data, tier))
            } },
            onGetTierReward = remember(tier, model) { { data ->
                model.createInput(CampaignDetailViewModel.CampaignDetailInput.GetTierReward(data))
            } },
            onFilter = remember(tier,activity,deeplinkViewModel,launcher) {{ data ->
                activity.queues.postQuotaQueue {
                    deeplinkViewModel.createInput(
                        DeeplinkViewModel.DeeplinkInput.Navigate(
                            deeplink = data,
                        )
                    )
                }
            }}
        )
        CampaignRewardsMode.NotShow -> {}
        CampaignRewardsMode.SpecificsShopWithBack,
        CampaignRewardsMode.SpecificsShopNoBack -> {
            // The anonymous owner returns the same store on every access, so repeated compositions
            // and a switch between the two shop modes get the same view model instance.
            val specificShopViewModel: CampaignSpecificShopViewModel = koinViewModel<CampaignSpecificShopViewModel>(
                viewModelStoreOwner = object : ViewModelStoreOwner {
                    override val viewModelStore: ViewModelStore
                        get() = store

                }
            )
            SpecificsShopComponent(Modifier.padding(paddingValues), specificShopViewModel)
        }
    }
}
