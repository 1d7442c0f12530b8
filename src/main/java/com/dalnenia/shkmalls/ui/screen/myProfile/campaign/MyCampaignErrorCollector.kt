/*
 * Mirrors the view model's error flow into a Compose state. Each emitted error, including null, is
 * written straight into the given state.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import kotlinx.coroutines.flow.FlowCollector

private class MyCampaignErrorCollector(
    private val errorState: MutableState<Output.Error?>
) : FlowCollector<Output.Error?> {
    override suspend fun emit(value: Output.Error?) {
        errorState.value = value
    }
}

/**
 * This suspends until the error flow completes, so launchMyCampaignEffects runs it in its own
 * coroutine.
 */
internal suspend fun collectMyCampaignErrors(
    vm: MyCampaignViewModel,
    errorState: MutableState<Output.Error?>
) {
    vm.error.collect(MyCampaignErrorCollector(errorState))
}
