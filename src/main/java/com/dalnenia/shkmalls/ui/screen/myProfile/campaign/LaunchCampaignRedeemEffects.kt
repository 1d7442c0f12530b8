/*
 * Copies the outputs of a CampaignRedeemRewardViewModel into Compose MutableState holders. It
 * launches one collector coroutine per flow in the given scope, then sends the Init input to the
 * model. Each collector runs until the scope is cancelled.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableState
import campaign.CampaignTierRequirement
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchCampaignRedeemEffects(
    scope: CoroutineScope,
    model: CampaignRedeemRewardViewModel,
    requirementState: MutableState<List<CampaignTierRequirement>>,
    errorState: MutableState<Output.Error?>,
    navigationState: MutableState<CampaignRedeemRewardViewModel.CampaignRedeemRewardNavigation?>,
    loadingState: MutableState<Boolean>,
) {
    scope.launch {
        model.requirement.collect {
            // A null requirement emission is skipped, so the last non-null list stays in place.
            it?.let { requirementState.value = it }
        }
    }

    scope.launch {
        model.errorTo.collect {
            // Each emission is written as it comes, with no null filter, so one emission can
            // replace an earlier error.
            it.let { errorState.value = it }
        }
    }

    scope.launch {
        model.navigateTo.collect {
            it.let { navigationState.value = it }
        }
    }

    scope.launch {
        model.buttonLoading.collect {
            // Only ButtonLoading.Primary updates loadingState, and other variants are ignored.
            when (it) {
                is ButtonLoading.Primary -> it.isShow.let { loadingState.value = it }
                else -> Unit
            }
        }
    }

    // Init is sent only after all four collectors have been launched.
    model.createInput(CampaignRedeemRewardViewModel.CampaignRedeemRewardInput.Init)
}
