/*
 * Runs the reward redemption queue screen. A collector starts when the instance is built and
 * handles Polling inputs that createInput posts. For JoinedIn it waits, fetches the result for the
 * first reward id and turns it into a navigation result. QueueFull waits and then reports a full
 * queue, and any other status throws. pollingError sends an error code containing rrsCode1002 to
 * NotFound and emits any other error on the error flow. Navigation is always emitted from
 * viewModelScope on mainDispatcher.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.data.abstract_.Input
import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.errors.frontend.RewardSectionErrorCode
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.data.reward.RedemptionResultStatus
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.reward.RewardQueuingLogic
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardQueuingViewModel.RewardQueuingInput
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardQueuingViewModel.RewardQueuingInput.Polling
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardQueuingViewModel.RewardQueuingNavigation
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardQueuingViewModel.RewardQueuingNavigation.Result
import errors.MissingDataException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class RewardQueuingViewModelImpl : RewardQueuingViewModel() {

    private val logic: RewardQueuingLogic by inject()

    /**
     * replay = 1 keeps the latest input, so a collector that subscribes later still receives the
     * most recent Polling request.
     */
    private val inputs = MutableSharedFlow<RewardQueuingInput>(replay = 1)
    /**
     * With no replay, a navigation emitted while nothing collects is not kept for later
     * collectors.
     */
    private val navigation = MutableSharedFlow<RewardQueuingNavigation>()
    private val errors = MutableSharedFlow<Output.Error>()

    /**
     * The collector is launched during construction and lives as long as viewModelScope. Only
     * Polling inputs reach pollingCollect, and failures are handed to pollingError.
     */
    private val pollingJob = inputs
        .filterIsInstance<RewardQueuingInput.Polling>()
        .loadingPageScope(
            "pollingJob",
            { error -> pollingError(error) },
            { input -> pollingCollect(input = input) }
        )
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private suspend fun pollingError(error: Throwable) {
        when (val outputError = toOutputError(error = error)) {
            is Output.Error.GeneralError -> {
                // A null error code never matches, because the safe call yields null and the
                // comparison with true rejects it.
                if (outputError.errorCode?.contains(Constant.ApiCode.Error.rrsCode1002) == true) {
                    publishNavigation(request = Result.NotFound)
                } else {
                    errors.emit(value = toOutputError(error = error))
                }
            }

            else -> errors.emit(value = toOutputError(error = error))
        }
    }

    private suspend fun pollingCollect(input: Polling) {
        when (input.status) {
            RedemptionEnqueueStatus.JoinedIn -> {
                delay(timeMillis = Constant.Polling.retryIntervalMillis)
                // Only the first id is polled, and an empty rewardIdList makes first() throw.
                val rewardId = input.rewardIdList.first()
                val rewardQueuingStatus = logic.fetchQueuingResult(redemptionId = rewardId)
                val navigation = when (rewardQueuingStatus) {
                    // A status that is still Queuing after the wait counts as an error, so it goes
                    // through pollingError and is not retried here.
                    RedemptionResultStatus.Queuing -> throw MissingDataException(
                        msg = "fetch reward queue state error",
                        RewardSectionErrorCode.RewardQueuingStatusNoFoundErrorCode
                    )

                    RedemptionResultStatus.Success -> {
                        Result.Success
                    }

                    is RedemptionResultStatus.Failure -> {
                        Result.Failure(
                            status = rewardQueuingStatus
                        )
                    }
                }
                publishNavigation(request = navigation)
            }

            RedemptionEnqueueStatus.QueueFull -> {
                // This wait delays the QueuingFull navigation by a short timeout rather than
                // showing it at once.
                delay(timeMillis = Constant.TimeLimit.shortTimeoutMillis)
                publishNavigation(request = Result.QueuingFull)
            }

            else -> {
                // In another queue or an unknown status
                throw MissingDataException(
                    msg = "InOtherQueue/Unknown RedemptionEnqueueStatus",
                    RewardSectionErrorCode.UnknownGqlRedemptionEnqueueStatusErrorCode
                )
            }
        }
    }

    override fun createInput(input: Input.Event) {
        // This cast throws ClassCastException for any event that is not a RewardQueuingInput,
        // before anything is emitted.
        input as RewardQueuingInput
        viewModelScope.launch(mainDispatcher) {
            inputs.emit(value = input)
        }
    }

    override fun navigate(navigation: Input.Navigation) {
        navigation as RewardQueuingNavigation
        publishNavigation(request = navigation)
    }

    override val error: MutableSharedFlow<Output.Error> get() {
        return errors
    }

    override val navigate: Flow<RewardQueuingNavigation> get() {
        // Each collector gets the navigation flow passed through throttleFirst with a 1000 ms
        // window.
        return navigation.throttleFirst(1000L)
    }

    /**
     * Launching the emit lets non-suspending callers such as navigate publish, and the emit runs
     * on mainDispatcher.
     */
    private fun publishNavigation(request: RewardQueuingNavigation) {
        viewModelScope.launch(mainDispatcher) {
            this@RewardQueuingViewModelImpl.navigation.emit(request)
        }
    }
}
