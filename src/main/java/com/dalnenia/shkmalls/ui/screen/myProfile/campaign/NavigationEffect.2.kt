/*
 * Suspends while collecting the view model's navigateTo flow, copying each navigation event into
 * navigationState through NavigationCollector.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel

suspend fun navigationEffect(
    model: MyCampaignViewModel,
    navigationState: MutableState<MyCampaignViewModel.MyCampaignViewModelNavigation?>,
): Unit = model.navigateTo.collect(NavigationCollector(navigationState))
