package myreward

import app.gql.input.GqlMyRewardRedemptionStatusQueryInput
import app.graphql.MyRewardRedemptionInfoStateQuery
import app.logic.UserLogic
import app.repository.ApiRepository
import app.rewards.RewardDetail
import app.rewards.RewardOffer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.LazyThreadSafetyMode as LazyMode

/**
 * Domain logic for My-Reward redemption screens: converts reward offers and
 * looks up the redemption state of coupon QR codes.
 */
class MyRewardDetailLogic2 : MyEventDetailLogic(), KoinComponent {
    /**
     * Resolved from Koin on first use; SYNCHRONIZED makes concurrent first access resolve it only
     * once.
     */
    private val scanner: RewardRemoteSource by lazy(LazyMode.SYNCHRONIZED) { get() }
    internal val apiService by lazy { get<ApiRepository>() }
    internal val userManager: UserLogic by lazy(LazyMode.SYNCHRONIZED) { get() }

    /**
     * Convert [reward] into its detail and store it in the event repository.
     */
    suspend fun submitScan(reward: RewardOffer): RewardDetail.MyRewardDetail {
        val myRewardDetail = scanner.convertRedeemable(reward)
        // Stored before returning, so eventRepository holds the same detail instance the caller
        // receives.
        eventRepository.myRewardDetail = myRewardDetail
        return myRewardDetail
    }

    /**
     * States emitted while fetching and showing a coupon QR code.
     *
     * - CountDown: remaining seconds before a fresh QR code is requested.
     * - QRCodeScannedSuccess: terminal success.
     * - QRCodeError: the [app.rewards.RewardType] could not be handled.
     */
    sealed interface QRCodeState {
        object QRCodeLoading : QRCodeState
        data class QRCodeScannedSuccess(val transactionId: String?) : QRCodeState
        object QRCodeExpired : QRCodeState
        data class GetQRCodeSuccess(val qrCode: String) : QRCodeState
        data class CountDown(val time: Int) : QRCodeState
        /**
         * This default message is what the producer emits for any RewardType other than
         * MemberBarcode or MemberQR.
         */
        data class QRCodeError(val message: String = "couponRedemptionTransactionId Error Type") : QRCodeState
    }

    /** Result of [fetchScanState]. */
    sealed interface ScanResult {
        object ScanResultNone : ScanResult
        data class ScanResultScanned(val transactionId: String?) : ScanResult
        object ScanResultFailed : ScanResult
    }

    sealed class ScanException : Exception() {
        /** Thrown when the scan of the QR code is reported as failed. */
        data class ScanFailByServer(override val message: String = "Scan Fail") : ScanException()
    }

    /**
     * Job of the MemberQR loop; each new producer run cancels the previous one first.
     */
    internal var scanJob: Job? = null

    /** Job of the latest scan-state poll. */
    internal var countdownJob: Job? = null

    /** Ask the backend for the redemption state of this transaction; any error counts as failed. */
    internal suspend fun fetchScanState(myRewardTransactionId: String): ScanResult {
        return try {
            val response = apiService.query(MyRewardRedemptionInfoStateQuery(GqlMyRewardRedemptionStatusQueryInput(myRewardTransactionId)))
            val myReward = response.unwrap("fetchQRCodeScannedStateFromApi").myReward
            // The status is matched by enum ordinal, where 0 and 3 mean failed, 2 means scanned,
            // and anything else means still pending. Reordering the enum's constants changes this
            // mapping.
            when (myReward.redemptionStatus.status.ordinal) {
                0, 3 -> ScanResult.ScanResultFailed
                2 -> ScanResult.ScanResultScanned(myReward.redemptionStatus.couponRedemptionTransactionId)
                else -> ScanResult.ScanResultNone
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Any error, including a failed unwrap, is reported as failed, which ends the MemberQR
            // flow.
            ScanResult.ScanResultFailed
        }
    }

}
