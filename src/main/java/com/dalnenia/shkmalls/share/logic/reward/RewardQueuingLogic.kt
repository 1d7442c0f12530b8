/*
 * Polls a reward redemption's queue status through the injected MemberRewardRepository until the
 * server reports a final outcome, then maps that outcome to a RedemptionResultStatus. One status
 * query is sent up front, and another after each fixed delay taken from
 * Constant.Polling.activeIntervalMillis. Each response is unwrapped through
 * throwApiResponseException, and its queue status becomes Success, a typed Failure or Queuing.
 * Only Queuing keeps the loop going.
 */
package com.dalnenia.shkmalls.share.logic.reward

import com.dalnenia.shkmalls.share.RewardRedemptionStatusQuery
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.reward.RedemptionResultStatus
import com.dalnenia.shkmalls.share.extension.getApiCode
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.MemberRewardRepository
import com.dalnenia.shkmalls.share.type.GqlRewardRedemptionQueueStatus
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RewardQueuingLogic: KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so a MemberRewardRepository binding must be
     * registered before fetchQueuingResult runs.
     */
    private val repository by inject<MemberRewardRepository>()

    /**
     * Returns a non-Queuing status, or Queuing if the coroutine is found inactive; there is no
     * attempt limit, so a status that stays queued keeps polling indefinitely.
     */
    suspend fun fetchQueuingResult(redemptionId: String): RedemptionResultStatus {
        val queueWaitTimes = Constant.Polling.activeIntervalMillis
        var result = repository.sendQuery(RewardRedemptionStatusQuery(redemptionId))
        // Poll until the redemption leaves the queue or the coroutine is cancelled
        while (true){
            val data = result.throwApiResponseException("queuingRewardStatus")
            // Any queue status other than SUCCESS, FAIL and TIMEOUT, including values this when
            // does not name, counts as still queuing.
            val redemptionStatus = when (data.rewardRedemption.queueStatus.status) {

                GqlRewardRedemptionQueueStatus.SUCCESS -> {
                    RedemptionResultStatus.Success
                }

                GqlRewardRedemptionQueueStatus.FAIL -> {
                    val errorCode = data.rewardRedemption.queueStatus.errorCode
                    // For every failure type the traceId is the response's API code, while
                    // errorCode is the queue status's own error code.
                    val apiCode = result.getApiCode()

                    // An errorCode matching none of the listed RewardRedeem constants falls back
                    // to Failure.Unknown.
                    when (errorCode) {
                        Constant.ApiCode.Error.RewardRedeem.ks1007Code -> RedemptionResultStatus.Failure.OutStock(
                            errorCode = errorCode,
                            traceId = apiCode,
                        )

                        Constant.ApiCode.Error.RewardRedeem.ks1001Code -> RedemptionResultStatus.Failure.SystemError(
                            errorCode = errorCode,
                            traceId = apiCode,
                        )
                        Constant.ApiCode.Error.RewardRedeem.ks1006Code -> RedemptionResultStatus.Failure.UpToLimit(
                            errorCode = errorCode,
                            traceId = apiCode,
                        )
                        Constant.ApiCode.Error.RewardRedeem.ks1005Code -> RedemptionResultStatus.Failure.IncorrectPassword(
                            errorCode = errorCode,
                            traceId = apiCode,
                        )
                        Constant.ApiCode.Error.RewardRedeem.ks1008Code -> RedemptionResultStatus.Failure.NotEnoughPoint(
                            errorCode = errorCode,
                            traceId = apiCode,
                        )

                        else -> RedemptionResultStatus.Failure.Unknown(
                            errorCode = errorCode,
                            traceId = result.getApiCode(),
                        )
                    }

                }

                GqlRewardRedemptionQueueStatus.TIMEOUT -> RedemptionResultStatus.Failure.TimeOut(
                    errorCode = data.rewardRedemption.queueStatus.errorCode,
                    traceId = result.getApiCode(),
                )
                else -> RedemptionResultStatus.Queuing
            }
            // The isActive check ends polling with Queuing once the job is cancelled; a
            // cancellation during delay instead throws CancellationException out of this method.
            if (redemptionStatus !is RedemptionResultStatus.Queuing || currentCoroutineContext().isActive.not()) {
                return redemptionStatus
            }
            delay(queueWaitTimes)
            result = repository.sendQuery(RewardRedemptionStatusQuery(redemptionId))
        }
    }

}
