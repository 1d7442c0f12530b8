/*
 * Copies each Output.Error emitted by errorTo into a Compose state, so the latest error replaces
 * the previous one.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel

suspend fun observeErrors(
    model: CampaignDetailViewModel,
    error: MutableState<Output.Error>
) = model.errorTo.collect {
    error.value = it
}
