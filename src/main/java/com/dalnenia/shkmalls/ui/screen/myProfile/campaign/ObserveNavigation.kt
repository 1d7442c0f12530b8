/*
 * Copies each navigation target emitted by navigateTo into a Compose state, keeping only the
 * latest value.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel

suspend fun observeNavigation(
    model: CampaignDetailViewModel,
    navigation: MutableState<CampaignDetailViewModel.CampaignDetailNavigation>
) = model.navigateTo.collect {
    navigation.value = it
}
