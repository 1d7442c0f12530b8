/*
 * Requests a one-time password for the phone number held in the scope component, sending a
 * first-time mutation or a follow-up that carries the stored request id. The response goes through
 * a lazily created pre-logon provider, and known error codes are turned into OtpException
 * subclasses. On success the handler writes the returned request id, an expiry timestamp and the
 * next action into shared stores, then reports whether the OTP is active. A server 401 is rethrown
 * as a session-expired error.
 */
package app.login

import android.os.SystemClock
import app.account.OtpNextAction
import app.account.RequestIdDataStore
import app.flow2.ResponseUtils
import app.gql.input.AuthFlow
import app.gql.input.OtpErrorCode
import app.gql.input.PhoneInput
import app.graphql.OperationRequestMutation
import app.graphql.OperationRequestWithRequestIdMutation
import app.logon.PreLogonProvider
import app.repository.ApiException
import otp.datastore.OTPRemainTimeDataStore
import otp.datastore.OtpStatus

class OtpRequestHandler : IamScopeComponent() {
    /**
     * Resolved on first use under a lock, so concurrent first calls share one provider instance.
     */
    private val otpService: Lazy<PreLogonProvider> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createScope().get() }

    /**
     * tresp is passed unchanged into whichever mutation is sent; the result is ACTIVE only when
     * the operation's errorCode is OK, and INVALID otherwise, including when the data matches
     * neither mutation type.
     */
    suspend fun requestOtp(authFlow: AuthFlow, tresp: String?): OtpStatus {
        try {
            val phoneNumber = getScopeComponent().number.value
            if (phoneNumber.isNullOrEmpty()) {
                throw OtpException.IAMMissPhoneNumberException()
            }
            val phoneInput = getScopeComponent().phoneInput.value
            val dataRequestId = dataSourceHolder.value as RequestIdDataStore
            val requestId = dataRequestId.requestId

            // With no stored request id a fresh operation is started; otherwise the stored id is
            // sent so the server continues the same operation.
            val resp =
                if (requestId == null) {
                    otpService.value.runPreLogon(
                        OperationRequestMutation(
                            authFlow,
                            PhoneInput(phoneInput.countryId, phoneNumber),
                            tresp,
                        )
                    )
                } else {
                    otpService.value.runPreLogon(
                        OperationRequestWithRequestIdMutation(
                            PhoneInput(phoneInput.countryId, phoneNumber),
                            authFlow,
                            requestId,
                            tresp,
                        )
                    )
                }

            val errors = resp.errors
            // These codes are checked before checkNoError so callers get a specific exception type
            // rather than whatever checkNoError raises for the same response.
            if (errors != null && ResponseUtils.hasErrorCode("OTP1001", errors)) {
                throw OtpException.IAMOtpUpToLimitedException("Resend OTP up to limit")
            }
            if (errors != null && ResponseUtils.hasErrorCode("IAM1019", errors)) {
                throw OtpException.MemberInvalidException()
            }
            if (errors != null && ResponseUtils.hasErrorCode("IAM1022", errors)) {
                throw OtpException.TurnstileTokenException()
            }
            ResponseUtils.checkNoError(resp, "startOperation")

            // The request id is overwritten on every successful call and cleared to null when the
            // data matches neither mutation, so the next call then starts a fresh operation.
            val data = resp.data
            (dataSourceHolder.value as RequestIdDataStore).requestId = when (data) {
                is OperationRequestMutation.Data -> data.message.operation.requestId
                is OperationRequestWithRequestIdMutation.Data -> data.message.operation.requestId
                else -> null
            }

            val remainingValidSeconds = when (data) {
                is OperationRequestMutation.Data -> data.message.operation.optional?.remainingValidSeconds
                is OperationRequestWithRequestIdMutation.Data -> data.message.operation.optional?.remainingValidSeconds
                else -> null
            }

            if (remainingValidSeconds == null) {
                (configLazy.value as OTPRemainTimeDataStore).endTime = null
            } else {
                // Expiry as an elapsed-realtime timestamp in milliseconds
                (configLazy.value as OTPRemainTimeDataStore).endTime =
                    SystemClock.elapsedRealtime() + remainingValidSeconds * 1000
            }

            // Only FORGOT_PASSWORD leads to the password-reset step; every other flow goes to
            // login or registration.
            mobileDataRepo.nextAction = when (authFlow) {
                AuthFlow.FORGOT_PASSWORD -> OtpNextAction.FORGOT_PW
                else -> OtpNextAction.LOGIN_OR_REGISTRATION
            }

            val otp = when (data) {
                is OperationRequestMutation.Data -> data.message.operation.errorCode
                is OperationRequestWithRequestIdMutation.Data -> data.message.operation.errorCode
                else -> OtpErrorCode.INVALID
            }

            return when (otp) {
                OtpErrorCode.OK -> OtpStatus.ACTIVE
                else -> OtpStatus.INVALID
            }
        } catch (e: ApiException) {
            // OtpExceptions thrown above are not ApiExceptions and pass straight through; among
            // ApiExceptions only a ServerException with code 401 is rewritten, and all others are
            // rethrown as they are.
            if (e is ApiException.ServerException && e.code == 401) {
                throw OtpException.SessionExpiredException(e.message ?: "Unexpected session expired exception")
            }
            throw e
        }
    }

    /**
     * Each subclass has a default message, and the sealed hierarchy lets callers match all five
     * cases exhaustively.
     */
    sealed class OtpException(message: String) : Exception(message) {

        data class IAMMissPhoneNumberException(override val message: String = "missing phone number") :
            OtpException(message)

        data class IAMOtpUpToLimitedException(override val message: String = "Otp up to limited") :
            OtpException(message)

        data class MemberInvalidException(override val message: String = "member MARKED_FOR_DELETION") :
            OtpException(message)

        data class TurnstileTokenException(override val message: String = "tresp token error") :
            OtpException(message)

        data class SessionExpiredException(override val message: String = "Session expired") :
            OtpException(message)
    }
}
