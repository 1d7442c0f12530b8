/*
 * Verifies and resends OTP codes through GraphQL mutations, turning specific server error codes
 * into typed exceptions and tracking when the current code expires. Both operations take the
 * request id from the injected request logic. Resend also uses the phone number and the stored
 * operation type, then writes an expiry moment to the shared remaining-time store that
 * remainingSeconds reads back. Known error codes are checked before the generic API error check,
 * so they surface as their own exception types.
 */
package com.dalnenia.shkmalls.share.logic

import analytics.CompositeLogger
import android.os.SystemClock
import app.gql.input.OtpResendInput
import app.gql.input.OtpValidationInput
import app.gql.input.GqlPhoneInput
import com.dalnenia.shkmalls.share.ResendOTPMutation
import com.dalnenia.shkmalls.share.ValidateOtpMutation
import com.dalnenia.shkmalls.share.data.iam.IamScopeComponent
import com.dalnenia.shkmalls.share.data.iam.common.OtpOperationType
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.iam.OtpRequestLogic
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryImpl
import com.dalnenia.shkmalls.share.type.GqlOperationType
import org.koin.core.component.inject

class OtpVerificationLogic : IamScopeComponent() {

    private val repository: GuestRequestRepositoryImpl by inject()
    private val iamLogic: OtpRequestLogic by inject()
    private val logger: CompositeLogger by inject()

    private val tag = "OTP"

    val remainingSeconds: Int?
        get() {
            // Times are on the elapsed-realtime clock, so device clock changes do not shift them.
            // With no stored end time this subtracts now from 0, which is negative and yields
            // null.
            val endTime = (otpRemainTimeDataStore.endTime ?: 0L) - SystemClock.elapsedRealtime()
            // Division truncates toward zero. For example, 1500 ms left gives 1, and -500 ms gives
            // 0, not null, so 0 can still be reported for up to a second after expiry.
            val i = (endTime / 1000).toInt()
            logger.debug(tag, "[end time ${otpRemainTimeDataStore.endTime ?: 0} current: ${SystemClock.elapsedRealtime()}] $i")
            return if (i < 0) null else i
        }

    @Suppress("TooGenericExceptionThrown")
    suspend fun verifyOTP(otpCode: String?): ValidateOtpMutation.ValidateOtp {
        if (otpCode == null) {
            throw OtpVerificationException.NullOtpCodeException("OTP code is null")
        }

        // Only the request id is needed here; the phone half of the pair is ignored.
        val loginRequestId = iamLogic.buildRequestPair().second
        val response = repository.sendMutation(ValidateOtpMutation(
            OtpValidationInput(
                requestId = loginRequestId,
                token = otpCode
            )
        ))

        val errCodePtn = "errorCode"
        // These flags are read before throwApiResponseException, so these codes raise the typed
        // exceptions below. If both codes are present, the incorrect-code exception wins because
        // it is checked first.
        val isIncorrectOtpCode = response.errors?.any { it.extensions?.get(errCodePtn) == "OTP1003" } == true
        val isReachedLimit = response.errors?.any { it.extensions?.get(errCodePtn) == "OTP1004" } == true

        if (isIncorrectOtpCode) {
            throw OtpVerificationException.IncorrectOtpCodeException("Invalid otp input")
        }

        if (isReachedLimit) {
            throw OtpVerificationException.IncorrectOtpCodeUpToLimitException("verify up to limit!")
        }

        return response.throwApiResponseException("verifyOTP").otp.validateOtp
    }

    @Suppress("TooGenericExceptionThrown")
    suspend fun resendOTP() {
        val (phoneNumber, loginRequestId) = iamLogic.buildRequestPair()
        val otpOperationType = otpOperationTypeDataStore.operationType
        // A missing operation type throws before any request is sent.
        val response = if (otpOperationType != null) {
            val operationType = when (otpOperationType) {
                OtpOperationType.FORGOT_PW -> GqlOperationType.FORGOT_PASSWORD
                OtpOperationType.LOGIN_OR_REGISTRATION -> GqlOperationType.LOGIN_OR_REGISTRATION
                else -> GqlOperationType.UNKNOWN__
            }
            repository.sendMutation(ResendOTPMutation(OtpResendInput(
                operationType = operationType,
                phone = GqlPhoneInput(phoneNumber.countryCode, phoneNumber.phoneNumber),
                requestId = loginRequestId
            )))
        } else {
            throw ResendOTPException.UnknownOtpOperationException("unknown otp operation")
        }

        val errCodePtn = "errorCode"
        // As in verifyOTP, this code is matched before the generic error check so the caller can
        // tell the resend limit apart from other failures.
        val isUpOtpResendLimit = response.errors?.any { it.extensions?.get(errCodePtn) == "OTP1001" } == true
        if (isUpOtpResendLimit) {
            throw ResendOTPException.ResendOtpUpToLimitException("Resend OTP up to limit")
        }

        response.throwApiResponseException("resendOTP")
        // The data is read only after throwApiResponseException has returned.
        val validSeconds = response.data?.otp?.resentOtp?.remainingValidSeconds
        if (validSeconds == null) {
            // Clearing the end time makes remainingSeconds return null.
            otpRemainTimeDataStore.endTime = null
        } else {
            // For example, 60 valid seconds stores now + 60000 ms, measured on the same clock that
            // remainingSeconds reads.
            otpRemainTimeDataStore.endTime = SystemClock.elapsedRealtime() + (validSeconds * 1000)
        }
    }

    companion object {}

    /**
     * Sealed, so a caller's when over these subtypes can be exhaustive; the message is passed on
     * to Exception.
     */
    sealed class OtpVerificationException(override val message: String) : Exception(message) {
        data class IncorrectOtpCodeException(override val message: String) : OtpVerificationException(message)
        data class IncorrectOtpCodeUpToLimitException(override val message: String) : OtpVerificationException(message)
        data class NullOtpCodeException(override val message: String) : OtpVerificationException(message)
    }

    sealed class ResendOTPException(override val message: String) : Exception(message) {
        data class ResendOtpUpToLimitException(override val message: String) : ResendOTPException(message)
        data class UnknownOtpOperationException(override val message: String) : ResendOTPException(message)
    }
}
