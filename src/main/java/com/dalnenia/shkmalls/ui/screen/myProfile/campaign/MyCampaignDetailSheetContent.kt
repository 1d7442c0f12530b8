/*
 * Shows the campaign rewards box inside a sheet column, but only when no error is set, a current
 * campaign exists and the rewards flag is true. It builds a navigation action, a dismiss action
 * tied to the shared rewards and visibility states, and a remembered input handler. It then passes
 * these, with the current rewards value, to CampaignDetailBoxComponent, whose item content is
 * MyCampaignDetailBoxContent. The rewards holder is a plain Ref.ObjectRef, not snapshot state, so
 * changing it alone does not trigger recomposition.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStore
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.ui.component.campaign.AllCampaignRewardsState
import com.dalnenia.shkmalls.ui.component.campaign.CampaignDetailBoxComponent
import kotlin.jvm.internal.Ref

class MyCampaignDetailSheetContent(
    private val error: MutableState<Output.Error?>,
    private val rewardsState: Ref.ObjectRef<AllCampaignRewardsState?>,
    private val viewModel: CampaignDetailViewModel,
    private val showRewards: MutableState<Boolean>,
    private val viewModelStore: ViewModelStore,
    private val activity: HomeActivity,
    private val deeplinkViewModel: DeeplinkViewModel,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    @Composable
    fun invoke(
        scope: ColumnScope,
    ) {
        if (error.value == null) {
            // The rewards box is only shown once a campaign is available
            val campaign = currentCampaign
            if (campaign != null) {
                if (showRewards.value) {
                    // Read from the plain reference holder, so this value only refreshes when
                    // something else causes this block to recompose.
                    val rewards = rewardsState.element
                    val onNavAction = CampaignAction(0, viewModelStore, rewardsState)
                    // Dismissal receives the same rewards holder and visibility flag that this
                    // method reads, and those two values decide whether the box appears.
                    val onDismiss = DismissCampaignRewards(
                        viewModelStore = viewModelStore,
                        _rewardsState = rewardsState,
                        _showRewards = showRewards,
                    )
                    // Keyed on both the view model and the campaign, so a different campaign
                    // object gets a new handler instead of keeping one bound to the old campaign.
                    val handler = remember(viewModel, campaign) {
                        CampaignDetailInputHandler(
                            campaign = campaign,
                            viewModel = viewModel,
                        )
                    }
                    // The item slot creates a new MyCampaignDetailBoxContent each time it composes
                    // and passes it the same holder, campaign and navigation dependencies used
                    // here.
                    CampaignDetailBoxComponent(
                        state = rewards,
                        campaign = campaign,
                        onNavAction = onNavAction,
                        onDismiss = onDismiss,
                        inputHandler = handler,
                        itemContent = {
                            MyCampaignDetailBoxContent(
                                _rewardsState = rewardsState,
                                campaign = campaign,
                                viewModel = viewModel,
                                activity = activity,
                                deeplinkViewModel = deeplinkViewModel,
                                launcher = launcher,
                                viewModelStore = viewModelStore,
                            ).invoke()
                        },
                    )
                }
            }
        }
    }
}
