/*
 * Copies each Primary button-loading event's isShow2 into a Compose Boolean state, and other
 * ButtonLoading variants leave it unchanged.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel

/**
 * Suspends for as long as buttonLoading keeps emitting.
 */
suspend fun observeButtonLoading(model: CampaignDetailViewModel, isLoading: MutableState<Boolean>) {
    model.buttonLoading.collect {
        when (it) {
            is ButtonLoading.Primary -> {
                isLoading.value = it.isShow2
            }

            else -> {}
        }
    }
}
