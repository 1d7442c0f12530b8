/*
 * Turns screen events into navigation requests: createInput pushes typed inputs onto a replaying
 * shared flow, three jobs started at construction each pick one click type, throttle it and emit
 * its navigation target, and navigate emits a target directly.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.extension.throttleFirst
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RewardRedeemStatusViewModelImpl : RewardRedeemStatusViewModel() {

    /**
     * The cast throws ClassCastException for any event that is not a RewardRedeemStatusInput.
     */
    override fun createInput(event: Input.Event) {
        val input = event as RewardRedeemStatusInput
        viewModelScope.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    override fun navigate(navigation: Input.Navigation) {
        val request = navigation as RewardRedeemStatusNavigation
        viewModelScope.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }

    /**
     * It must be declared above the jobs so it is initialized when they subscribe; replay = 1
     * hands the latest input to any later collector.
     */
    private val inputFlow = MutableSharedFlow<RewardRedeemStatusInput>(replay = 1)
    /**
     * With no replay or buffer, an emission with no collector is dropped; otherwise emit suspends
     * until collectors take it.
     */
    private val navigationFlow = MutableSharedFlow<RewardRedeemStatusNavigation>()

    // region Click
    private val clickRewardDetailJob = inputFlow
        .filterIsInstance<RewardRedeemStatusInput.ClickRewardDetail>()
        .throttleFirst(1000L)
        .onEach { navigationFlow.emit(RewardRedeemStatusNavigation.RewardDetail) }
        .launchIn(viewModelScope)
    private val clickMyRewardsCouponJob = inputFlow
        .filterIsInstance<RewardRedeemStatusInput.ClickMyRewardsCoupon>()
        .throttleFirst(1000L)
        .onEach { navigationFlow.emit(RewardRedeemStatusNavigation.MyRewardsCoupon) }
        .launchIn(viewModelScope)
    private val clickRetryJob = inputFlow
        .filterIsInstance<RewardRedeemStatusInput.ClickRetry>()
        .throttleFirst(1000L)
        .onEach { navigationFlow.emit(RewardRedeemStatusNavigation.RedeemDetail) }
        .launchIn(viewModelScope)
    // endregion
}
