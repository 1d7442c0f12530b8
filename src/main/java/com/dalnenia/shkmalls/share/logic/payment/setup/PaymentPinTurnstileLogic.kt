/*
 * Runs the Turnstile step of payment PIN setup. A token arrives through receivedTurnstileToken or
 * is reset by clearTurnstileToken, and each change is announced on turnstileTokenCleared. sendOTP
 * uses the held token to request a PIN-update operation. Handled error codes become OtpSendError
 * events and a false result, while success stores a request id and expiry in setupData. A token
 * must be received before sendOTP runs, or sendOTP throws.
 */
package com.dalnenia.shkmalls.share.logic.payment.setup

import android.os.SystemClock
import app.gql.input.GqlRequestForMemberOperationInput
import otp.OtpSendError
import com.dalnenia.shkmalls.share.PaymentPinRequestIdMutation
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.scope.PaymentPinSetupScopeComponent
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.APIExceptions
import com.dalnenia.shkmalls.share.repository.PaymentRepository
import com.dalnenia.shkmalls.share.type.GqlOperationType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject
import errors.MissingDataException

class PaymentPinTurnstileLogic : PaymentPinSetupScopeComponent() {

    private val paymentRepository: PaymentRepository by inject()

    val turnstileToken = MutableStateFlow<String?>(null)
    /**
     * Emits true after the token is cleared and false after a new one is received.
     */
    val turnstileTokenCleared: MutableSharedFlow<Boolean> = MutableSharedFlow()
    private val _isButtonEnable = MutableStateFlow(false)
    val buttonEnabled: StateFlow<Boolean> get() = _isButtonEnable
    /**
     * This is a cold flow, so it mirrors the token into the button state only while something
     * collects it. A null or blank token disables the button.
     */
    val buttonStatusJob = turnstileToken.onEach { _isButtonEnable.emit(!it.isNullOrBlank()) }
    val turnstileErrors = MutableSharedFlow<OtpSendError>()

    suspend fun clearTurnstileToken() {
        turnstileToken.value = null
        turnstileTokenCleared.emit(true)
    }

    suspend fun receivedTurnstileToken(value: String) {
        turnstileToken.value = value
        turnstileTokenCleared.emit(false)
    }

    /**
     * Returns true once setupData holds a request id and an expiry, and false after a handled
     * error code. The code checks run before the generic response handling.
     */
    suspend fun sendOTP(): Boolean {
        val token = turnstileToken.value ?: throw MissingDataException(
            "missing turnstileToken",
            PaymentSectionErrorCode.MissingPaymentPinTurnstileException
        )
        val response = paymentRepository.sendMutation(
            PaymentPinRequestIdMutation(
                GqlRequestForMemberOperationInput(
                    GqlOperationType.PAYMENT_PIN_UPDATE,
                    token
                )
            )
        )
        if (response.errors?.any { it.extensions?.get(Constant.ApiCode.Key.errorCodeKey) == Constant.ApiCode.Error.IAM.iam1022Code } == true) {
            turnstileErrors.emit(OtpSendError.TurnstileTokenError)
            return false
        }
        if (response.errors?.any { it.extensions?.get(Constant.ApiCode.Key.errorCodeKey) == Constant.ApiCode.Error.OTP.otp1001Code } == true) {
            // OTP up to limit error
            turnstileErrors.emit(OtpSendError.OTPUpToLimit)
            return false
        }
        val otpError = response.errors?.firstOrNull { it.extensions?.get(Constant.ApiCode.Key.errorCodeKey) == Constant.ApiCode.Error.OTP.otp1002Code }
        if (otpError != null) {
            // Reuse the request id and remaining time reported by the error
            val requestId = otpError.extensions?.get(Constant.ApiCode.Key.requestIdKey) as? String
            // The as? casts give null for a missing value or one of another type, so the method
            // returns false without storing partial data.
            val remainingValidSeconds = otpError.extensions?.get("remainingValidSeconds") as? Int
            return if (requestId == null || remainingValidSeconds == null) {
                false
            } else {
                // The expiry is on the elapsedRealtime clock, not wall time. With 120 seconds left
                // and the clock at 5000 ms, otpExpiredTime becomes 125000.
                val operationExpiryDate = SystemClock.elapsedRealtime() + remainingValidSeconds * 1000
                setupData.otpExpiredTime = operationExpiryDate
                setupData.otpRequestId = requestId
                true
            }
        }
        // This is reached only when none of the three handled codes appear. A missing
        // remainingValidSeconds throws here instead of returning false.
        val data = response.throwApiResponseException("fetchPaymentPinRequestId").authentication.requestForMemberOperation
        val requestId = data.requestId
        val remainingValidSeconds =
            data.requestOtpResult?.remainingValidSeconds ?: throw APIExceptions.OtherException("missing remainingValidSeconds")
        val operationExpiryDate = SystemClock.elapsedRealtime() + remainingValidSeconds * 1000
        setupData.otpExpiredTime = operationExpiryDate
        setupData.otpRequestId = requestId
        return true
    }
}
