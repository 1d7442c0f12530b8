/*
 * Writes each navigation event from a collected flow into a Compose state through setNavigation,
 * so every new event overwrites whatever navigation value the state held before.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationCollector(
    private val navigationState: MutableState<MyCampaignViewModel.MyCampaignViewModelNavigation?>,
) : FlowCollector<MyCampaignViewModel.MyCampaignViewModelNavigation> {
    override suspend fun emit(value: MyCampaignViewModel.MyCampaignViewModelNavigation): Unit {
        setNavigation(navigationState, value)
    }
}
