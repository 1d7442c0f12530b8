package myreward

import app.graphql.MyRewardRedemptionQRCodeMutation
import app.gql.input.MyRewardRedemptionQrcodeInput
import app.rewards.RewardType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import myreward.MyRewardDetailLogic2.QRCodeState
import myreward.MyRewardDetailLogic2.ScanResult
import userdata.RequireLoginException

/**
 * Producer body for the coupon QR code flow, chosen by [RewardType].
 *
 * - MemberBarcode: emit the user's memberId once.
 * - MemberQR: request a redemption QR code via the redemption mutation, count down
 *   60 seconds while polling [MyRewardDetailLogic2.fetchScanState] every two seconds,
 *   until the code is scanned or fails; otherwise request a fresh code.
 * - else: emit [QRCodeState.QRCodeError].
 *
 * The [CoroutineExceptionHandler] re-throws uncaught exceptions.
 */
class FetchCouponQRCodeCoroutine(
    private val logic: MyRewardDetailLogic2,
    private val myRewardTransactionId: String,
) {
    suspend operator fun invoke(scope: ProducerScope<QRCodeState>) {
        // Only one MemberQR loop per logic instance may send and poll at a time.
        logic.scanJob?.cancel()
        val handler = CoroutineExceptionHandler { _, e -> throw e }

        when (RewardType.fromString(myRewardTransactionId)) {
            RewardType.MemberBarcode -> {
                // With no logged-in user, nothing is emitted and RequireLoginException propagates
                // to the collector.
                val userInfo = logic.userManager.userStore.userInfo.value
                    ?: throw RequireLoginException(" required login")
                scope.send(QRCodeState.GetQRCodeSuccess(userInfo.memberId))
                // one-shot; the channel is not closed here
            }

            RewardType.MemberQR -> {
                logic.scanJob = scope.launch(handler) {
                    while (isActive) {
                        with(logic) {
                            // (re)issue a fresh transaction id, kick off the QR countdown, then poll for scan state
                            // until either scanned (terminal) or the countdown elapses (loop again)
                            scope.send(QRCodeState.QRCodeExpired)
                            val qrCode = apiService.mutate(MyRewardRedemptionQRCodeMutation(MyRewardRedemptionQrcodeInput(myRewardTransactionId)))
                                .unwrap("fetchMyRewardQRCodeFromApi").myReward.redemptionStatus.couponRedemptionTransactionId
                            scope.send(QRCodeState.GetQRCodeSuccess(qrCode))

                            scope.send(QRCodeState.QRCodeLoading)
                            // tick down to zero before re-issuing the QR
                            var aSecond = 60
                            var i = 0
                            // Sixty one-second ticks emit CountDown 59 down to 0. A poll runs when
                            // i is even, which means at 58, 56, and so on down to 0, giving 30
                            // polls per code.
                            while (aSecond > 0) {
                                delay(1000)
                                aSecond--
                                i++
                                scope.send(QRCodeState.CountDown(aSecond))
                                // poll for scan-state on every second tick
                                if (i % 2 == 0) {
                                    // Each poll runs in its own child coroutine so the query does
                                    // not delay ticking. countdownJob keeps only the latest poll.
                                    countdownJob = launch {
                                        when (val scanResult = fetchScanState(qrCode)) {
                                            is ScanResult.ScanResultScanned -> {
                                                // Zeroing aSecond stops the tick loop at its next
                                                // check.
                                                aSecond = 0
                                                scope.send(QRCodeState.QRCodeScannedSuccess(scanResult.transactionId))
                                                // Closing the channel releases awaitClose and
                                                // completes the flow.
                                                scope.close()
                                            }
                                            ScanResult.ScanResultNone -> {}
                                            ScanResult.ScanResultFailed -> {
                                                aSecond = 0
                                                scope.close()
                                                // Thrown after closing, this fails scanJob and,
                                                // through structured concurrency, the producer.
                                                throw MyRewardDetailLogic2.ScanException.ScanFailByServer()
                                            }
                                        }
                                    }
                                }
                            }
                            // This cancels only the latest poll before a fresh code is requested.
                            countdownJob?.cancel()
                        }
                    }
                }
                // Suspends until the channel closes or the collector cancels, then stops the loop.
                scope.awaitClose { logic.scanJob?.cancel() }
            }

            else -> scope.send(QRCodeState.QRCodeError())
        }
    }
}
