/*
 * Connects a campaign detail screen's Compose state to CampaignDetailViewModel from within a
 * caller's coroutine scope. Four child coroutines are launched, each built from the model and a
 * subset of the passed state holders. A Fetch input for campaignId then starts the load.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.ui.component.eCoupon.CampaignDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the collectors for [CampaignDetailViewModel] and kicks off the initial
 * detail fetch.
 */
internal fun CoroutineScope.loadMyCampaignDetail(
    model: CampaignDetailViewModel,
    campaignId: String,
    navigation: MutableState<CampaignDetailViewModel.CampaignDetailNavigation?>,
    dates: MutableState<List<CampaignDate>?>,
    showSpinner: MutableState<Boolean>,
    showContent: MutableState<Boolean>,
    timestamp: MutableState<Long?>,
    error: MutableState<Output.Error?>,
    isRefreshing: MutableState<Boolean>,
) {
    launch(block = CampaignNavigationCollector(model, navigation))
    launch(block = CampaignDatesCollector(model, dates, showSpinner, showContent, timestamp))
    launch(block = CampaignErrorCollector(model, error))
    launch(block = CampaignRefreshCollector(model, isRefreshing))
    // Fetch is sent only after all four launches have been requested. Depending on the scope's
    // dispatcher, the launched blocks may still begin running after it.
    model.createInput(CampaignDetailViewModel.CampaignDetailInput.Fetch(campaignId))
}
