/*
 * Shows a reward's redemption QR code and loads the reward's details. For a coupon,
 * fetchCouponTransactionQRCode runs a loop inside a channelFlow. Each pass requests a QR code
 * through a mutation and sends loading and code events. It then counts down one-second ticks,
 * polling the redemption status through fetchQRCodeScannedState on every second tick, and fetches
 * a fresh code when the countdown ends. A scanned status sends success and closes the flow, and a
 * failed scan closes it with an exception. The job fields let each new call cancel the previous
 * loop.
 */
package com.dalnenia.shkmalls.share.logic.myreward

import com.dalnenia.shkmalls.share.MyRewardRedemptionInfoStateQuery
import com.dalnenia.shkmalls.share.MyRewardRedemptionQRCodeMutation
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.data.myreward.RewardType
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.MemberRepository
import com.dalnenia.shkmalls.share.type.GqlCouponStatus
import app.userdata.RequireLoginException
import app.gql.input.GqlMyRewardRedemptionQrcodeInput
import app.gql.input.GqlMyRewardRedemptionStatusQueryInput
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class MyRewardDetailLogic : MyRewardScopeComponent() {
    private val couponDetailLogic: MyRewardCouponDetailLogic by inject()
    private val repository: MemberRepository by inject()
    private val userLogic: UserLogic by inject()

    /**
     * Holds the coupon QR loop; it is cancelled when a new call starts and when the flow's
     * collector goes away.
     */
    var qrCodeJob: Job? = null
    /**
     * Holds only the most recently launched status poll, so earlier polls in the same countdown
     * are not referenced here.
     */
    var countDownJob: Job? = null

    /**
     * Outcome of one status poll, which tells the countdown whether to stop, keep going or fail.
     */
    sealed interface QRCodeScannedResult {
        data class Scanned(val transactionId: String?) : QRCodeScannedResult
        object Suspend : QRCodeScannedResult
        object ScanFail : QRCodeScannedResult
    }

    /**
     * Any exception here but a cancellation counts as ScanFail and ends the QR loop; statuses
     * other than the four listed keep polling.
     */
    private suspend fun fetchQRCodeScannedState(transactionId: String): QRCodeScannedResult {
        return try {
            val queryResult = repository.sendQuery(
                MyRewardRedemptionInfoStateQuery(
                    GqlMyRewardRedemptionStatusQueryInput(
                        transactionId
                    )
                )
            ).throwApiResponseException("fetchQRCodeScannedStateFromApi")

            // Redeemed carries the server's transaction id, Refunded and Expired end the loop as
            // failures, and Pending or any other status means keep polling.
            when (queryResult.myReward.redemptionStatus.status) {
                GqlCouponStatus.Redeemed -> QRCodeScannedResult.Scanned(queryResult.myReward.redemptionStatus.couponRedemptionTransactionId)
                GqlCouponStatus.Pending -> QRCodeScannedResult.Suspend
                GqlCouponStatus.Refunded -> QRCodeScannedResult.ScanFail
                GqlCouponStatus.Expired -> QRCodeScannedResult.ScanFail
                else -> QRCodeScannedResult.Suspend
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that cancelling a poll job is not reported as a scan
            // failure.
            if (e is CancellationException) throw e
            QRCodeScannedResult.ScanFail
        }
    }

    /**
     * Events sent to the flow's collector, in order: loading shown, code, loading dismissed, then
     * countdown ticks until a result or a new code.
     */
    sealed interface QRCodeJobResult {
        data class GetQRCodeSuccess(val qrCode: String) : QRCodeJobResult
        object QRCodeLoadingShow : QRCodeJobResult
        object QRCodeLoadingDismiss : QRCodeJobResult
        data class CountDown(val time: Int) : QRCodeJobResult
        data class QRCodeError(val message: String) : QRCodeJobResult
        data class QRCodeScannedSuccess(val transactionId: String?) : QRCodeJobResult
    }

    sealed class MyRewardDetailLogicException : Exception() {
        data class ScanFailByServer(override val message: String) : MyRewardDetailLogicException()
    }

    fun fetchCouponTransactionQRCode(couponRedemptionTransactionId: String) = channelFlow {
        // Rethrows any uncaught exception of the QR code job
        val handleError = CoroutineExceptionHandler { _, throwable ->
            throw throwable
        }
        // Stops any loop left from an earlier call before a new one starts.
        qrCodeJob?.cancel()
        // The reward type is derived from the transaction id string itself.
        when (RewardType.fromName(couponRedemptionTransactionId)) {
            RewardType.Coupon -> {
                qrCodeJob = launch(handleError) {
                    // Each outer pass fetches a new QR code, and passes repeat until the job is
                    // cancelled or the flow closes.
                    while (isActive) {
                        send(QRCodeJobResult.QRCodeLoadingShow)
                        val response = repository.sendMutation(
                            MyRewardRedemptionQRCodeMutation(
                                GqlMyRewardRedemptionQrcodeInput(
                                    couponRedemptionTransactionId
                                )
                            )
                        )

                        // The returned QR code is both the QR content and the transaction id used
                        // for status polling.
                        val qrCodeData = response.throwApiResponseException("fetchMyRewardQRCodeFromApi").myReward.redemptionQrcode.qrcode
                        send(QRCodeJobResult.GetQRCodeSuccess(qrCodeData))
                        send(QRCodeJobResult.QRCodeLoadingDismiss)

                        // Integer division turns the limit into seconds; for example, a limit of
                        // 60000 ms gives 60 ticks.
                        var secondsLeft = Constant.TimeLimit.minuteMillis / 1000
                        var ticks = 0
                        // With 60 seconds, polls are launched after ticks 2, 4, 6 and so on, up to
                        // 30 polls per code.
                        while (secondsLeft > 0) {
                            delay(1000L)
                            secondsLeft--
                            ticks++
                            send(QRCodeJobResult.CountDown(secondsLeft))
                            // Check the scanned state every second tick
                            if (ticks % 2 == 0) {
                                // Polling runs as a child coroutine so a slow request does not
                                // delay the one-second tick, which means several polls can
                                // overlap.
                                countDownJob = launch {
                                    when (val result = fetchQRCodeScannedState(qrCodeData)) {
                                        is QRCodeScannedResult.Scanned -> {
                                            // Zeroing the shared counter ends the countdown loop
                                            // at its next check.
                                            secondsLeft = 0
                                            send(QRCodeJobResult.QRCodeScannedSuccess(result.transactionId))
                                            // Closing the channel lets the collector complete
                                            // after the success event.
                                            close()
                                        }
                                        is QRCodeScannedResult.Suspend -> Unit
                                        is QRCodeScannedResult.ScanFail -> {
                                            secondsLeft = 0
                                            close()
                                            // The exception fails this child and its parent loop,
                                            // so the flow ends with ScanFailByServer instead of
                                            // completing normally.
                                            throw MyRewardDetailLogicException.ScanFailByServer("Scan Fail")
                                        }
                                    }
                                }
                            }
                        }
                        // Cancels the last poll before a new code is fetched, so a result for the
                        // old code is not reported.
                        countDownJob?.cancel()
                    }
                }
                // Keeps the flow open while the loop runs and cancels the loop once the collector
                // stops or the channel closes.
                awaitClose { qrCodeJob?.cancel() }
            }
            RewardType.Gift -> {
                // A gift uses the member id as its code and emits it once. With no logged-in user,
                // RequireLoginException is thrown instead.
                send(
                    QRCodeJobResult.GetQRCodeSuccess(
                        userLogic.userDataStore.user.value?.memberId ?: throw RequireLoginException(" required login")
                    )
                )
            }
            else -> {
                // An unrecognised type produces a single error event, and the flow then completes.
                send(QRCodeJobResult.QRCodeError("couponRedemptionTransactionId Error Type"))
            }
        }
    }

    /**
     * Delegates the fetch and keeps the result in the scope's store for other components.
     */
    suspend fun fetchRewardDetail(reward: MyReward.Reward) = this.couponDetailLogic
        .fetchMyRewardDetail(reward)
        .also { this.store.myRewardDetail = it }

}
