/*
 * Polls the reward redemption status for one reward every five seconds until it reaches a result
 * other than queuing. Each response's status ordinal and error code are mapped to a TradeResult.
 * The query service is injected through Koin.
 */
package app.reward

import app.graphql.RewardRedemptionStatusQuery
import app.repository.RewardService
import app.result.TradeResult
import app.support.getApiErrorMessage
import app.support.requireData
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RewardRepository : KoinComponent {

    private val rewardService: RewardService by inject()

    /**
     * Each pass maps the current response and returns any result except Queuing; otherwise it
     * waits 5000 ms and queries again. There is no attempt limit, so polling ends only on a final
     * status or when the coroutine is no longer active.
     */
    suspend fun queryRewardStatus(rewardId: String): TradeResult {
        var result = rewardService.query(RewardRedemptionStatusQuery(rewardId))
        while (true) {
            val data = result.requireData("queuingRewardStatus") as RewardRedemptionStatusQuery.Data
            val errorCode = data.rewardRedemption.queueStatus.errorCode
            val errorMessage = result.getApiErrorMessage()
            // Ordinal 3 gives Timeout, 2 gives Success, 0 gives a failure chosen by the error
            // code, and any other ordinal gives Queuing, which keeps the loop polling.
            val wrapResult = when (data.rewardRedemption.queueStatus.status.ordinal) {
                3 -> TradeResult.Failure.Timeout(errorCode, result.getApiErrorMessage())

                2 -> TradeResult.Success

                0 -> {
                    // For example, ordinal 0 with error code "KS1007" returns OutOfStock at once,
                    // while an error code not listed here returns UnknownError.
                    when (errorCode) {
                        "KS1008" -> {
                            TradeResult.Failure.NotEnoughPoint(errorCode, errorMessage)
                        }

                        "KS1007" -> {
                            TradeResult.Failure.OutOfStock(errorCode, errorMessage)
                        }

                        "KS1001" -> {
                            TradeResult.Failure.SystemError(errorCode, errorMessage)
                        }

                        "KS1006" -> {
                            TradeResult.Failure.UpToLimit(errorCode, errorMessage)
                        }

                        "KS1005" -> {
                            TradeResult.Failure.IncorrectPassword(errorCode, errorMessage)
                        }

                        else -> TradeResult.Failure.UnknownError(errorCode, result.getApiErrorMessage())
                    }
                }

                else -> TradeResult.Queuing
            }
            if (wrapResult !is TradeResult.Queuing) {
                return wrapResult
            } else {
                // Stop polling once the calling coroutine is no longer active.
                if (!coroutineContext.isActive) {
                    return wrapResult
                }
                // delay is cancellable, so cancellation during the wait throws
                // CancellationException instead of returning Queuing.
                delay(5 * 1000)
                result = rewardService.query(RewardRedemptionStatusQuery(rewardId))
            }
        }
    }

}
