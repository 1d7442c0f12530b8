/*
 * Polls a reward queue and turns its outcome into debounced redemption results. Polling requests
 * arriving on requests are handled in init. A full queue waits 10 seconds and posts QueuingFull. A
 * joined queue waits 2 seconds, queries the reward status and posts Success or Failure. Any other
 * status fails. Failures go to errorEvents, except RRS1002, which becomes NotFound. Results reach
 * callers through resultFlow() and errors through stateFlow().
 */
package app.reward3

import app.errors.FrontEndException
import app.errors.RwdPaymentStatus
import app.reward.RewardRepository
import app.result.QueueJoinResult
import app.result.TradeResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class RewardQueuingViewModel : RedeemState() {
    private val rewardService by inject<RewardRepository>()
    /**
     * replay = 1 hands the most recent request to each new collector.
     */
    private val requests = MutableSharedFlow<RedeemStep>(replay = 1)
    private val queueState = MutableSharedFlow<RedeemResult>()
    private val errorEvents = MutableSharedFlow<BlockLoadState>()

    init {
        requests.filterIsInstance<RedeemStep.Polling>().collectWithHandlers(
            "pollingJob",
            // Exception handler
            {
                val error = it.toError()
                // A null errorCodes list counts as no match, so the error is emitted unchanged.
                if (error is ForgotPasswordErrorState && error.errorCodes?.contains("RRS1002") == true) {
                    // RRS1002 is reported as a not-found result instead of an error
                    postRequest(RedeemResult.RedeemResultBase.NotFound)
                } else {
                    errorEvents.emit(it.toError())
                }
            }
        ) { request ->
            when (request.status) {
                QueueJoinResult.QueueFull -> {
                    delay(10000)
                    postRequest(RedeemResult.RedeemResultBase.QueuingFull)
                }

                QueueJoinResult.JoinedIn -> {
                    delay(2000)
                    // Ids are joined into one comma-separated string, so [7, 9] becomes "7,9".
                    val result = rewardService.queryRewardStatus(request.rewardIds.joinToString(","))
                    val queueResult = when (result) {
                        TradeResult.Success -> RedeemResult.RedeemResultBase.Success
                        TradeResult.Queuing -> {
                            // A status that is still queuing after the wait is raised as an error
                            // rather than polled again.
                            throw FrontEndException(
                                "fetch reward queue state error",
                                errorCode = RwdPaymentStatus.RwdPaymentCode1022
                            )
                        }

                        is TradeResult.Failure -> {
                            RedeemResult.RedeemResultBase.Failure(result)
                        }
                    }
                    postRequest(queueResult)
                }

                else -> {
                    throw FrontEndException(
                        "InOtherQueue/Unknown RedemptionEnqueueStatus",
                        errorCode = RwdPaymentStatus.RwdPaymentCode1021
                    )
                }
            }
        }
            .flowOn(flowDispatcher)
            .launchIn(scope)
    }

    override fun stateFlow(): MutableSharedFlow<BlockLoadState> = errorEvents

    /**
     * Only the last result posted within a 1000 ms quiet window is delivered, so two posts 500 ms
     * apart yield just the second.
     */
    override fun resultFlow(): Flow<RedeemResult> =
        queueState.debounce(1000)

    fun postRequest(request: RedeemResult.RedeemResultBase) {
        // queueState has no replay or buffer, so a result emitted while resultFlow() has no
        // collector is lost.
        scope.launch(dispatcher) {
            queueState.emit(request)
        }
    }
}
