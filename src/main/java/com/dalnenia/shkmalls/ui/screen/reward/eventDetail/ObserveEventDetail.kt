/*
 * Starts three concurrent coroutines in the receiving scope. One sends the fetch request for the
 * given event id, and two copy the view model's navigation and error flows into Compose state. The
 * view model must be a RewardEventDetailViewModelImpl, because the fetch coroutine casts it.
 */
package com.dalnenia.shkmalls.ui.screen.reward.eventDetail

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.observeEventDetail(
    eventDetailViewModel: RewardEventDetailViewModel,
    sorEventId: String,
    navigation: MutableState<RewardEventDetailViewModel.RewardEventDetailNavigation?>,
    errorState: MutableState<Output.Error?>
) {
    launch {
        (eventDetailViewModel as RewardEventDetailViewModelImpl).createInput(
            RewardEventDetailViewModel.RewardEventDetailInput.FetchRewardEventInfo(sorEventId)
        )
    }
    launch {
        // collect suspends until the flow ends or the scope is cancelled, so each collector needs
        // its own launch to avoid blocking the others.
        eventDetailViewModel.navigateTo.collect {
            navigation.value = it
        }
    }
    launch {
        eventDetailViewModel.error.collect {
            errorState.value = it
        }
    }
}
