/*
 * Asks the IAM service to start an operation for the stored phone number and keeps what it returns
 * (the request id, the OTP expiry and the kind of operation) in data stores shared with the rest
 * of the login flow. checkMemberStatus sends a fresh request when no request id is saved.
 * Otherwise it sends the with-request-id variant, so later calls continue the same server-side
 * operation. It turns known error codes into IAMException types and maps the member status to
 * LoginMemberStatus. startLoginOperation is a shorter login-or-registration path that stores only
 * the request id.
 */
package com.dalnenia.shkmalls.share.logic.loginflow

import android.os.SystemClock
import app.gql.input.GqlPhoneInput
import com.dalnenia.shkmalls.share.OperationRequestMutation
import com.dalnenia.shkmalls.share.OperationRequestWithRequestIdMutation
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.iam.IamScopeComponent
import com.dalnenia.shkmalls.share.data.iam.common.OtpOperationType
import com.dalnenia.shkmalls.share.data.loginmobilenumber.LoginMemberStatus
import com.dalnenia.shkmalls.share.extension.containsErrorCode
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.APIExceptions
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryImpl
import com.dalnenia.shkmalls.share.type.GqlMemberStatus
import com.dalnenia.shkmalls.share.type.GqlOperationType
import org.koin.core.component.inject

class IAMLogic() : IamScopeComponent() {

    /**
     * Koin resolves the repository lazily through inject(), on first access rather than at
     * construction.
     */
    private val requestRepository: GuestRequestRepositoryImpl by inject()

    /**
     * Returns ACTIVE or INVALID for the stored phone and also updates requestId, the OTP end time
     * and the operation type store as side effects, so callers must not assume those stores are
     * unchanged afterwards.
     */
    suspend fun checkMemberStatus(
        operationType: GqlOperationType,
        tresp: String,
    ): LoginMemberStatus {
        try {
            val phoneNumber = userMobileDataStore.mobileNumber.value
            // This check runs before any network call, so a missing or empty number never reaches
            // the server.
            if (phoneNumber.isNullOrEmpty()) throw IAMException.IAMMissPhoneNumberException()
            val countryCode = userMobileDataStore.countryCode.value
            val requestId = requestIdDataStore.requestId
            // A null requestId means no operation is in progress yet. Once a response saves an id,
            // every later call goes through the with-request-id mutation.
            val response = when (requestId) {
                null -> {
                    requestRepository.sendMutation(
                        OperationRequestMutation(
                            phone = GqlPhoneInput(countryCode.code, phoneNumber),
                            operationType = operationType,
                            tresp = tresp,
                        )
                    )
                }
                else -> requestRepository.sendMutation(
                    OperationRequestWithRequestIdMutation(
                        phone = GqlPhoneInput(countryCode.code, phoneNumber),
                        requestId = requestId,
                        operationType = operationType,
                        tresp = tresp,
                    )
                )
            }
            // The specific IAM codes are checked before throwApiResponseException, so they raise
            // dedicated exceptions instead of whatever that generic handler throws. Reordering
            // these lines would change which exception callers see.
            if (response.errors?.containsErrorCode(Constant.ApiCode.Error.IAM.otp1001Code) == true)
                throw IAMException.IAMOtpUpToLimitedException("Resend OTP up to limit")
            if (response.errors?.containsErrorCode(Constant.ApiCode.Error.IAM.iam1019Code) == true)
                throw IAMException.MemberInvalidException()
            if (response.errors?.containsErrorCode(Constant.ApiCode.Error.IAM.iam1022Code) == true)
                throw IAMException.TurnstileTokenException()
            response.throwApiResponseException("startOperation")
            val responseBody = response.data
            // The stored id is overwritten on every successful response. A data object of neither
            // mutation type clears it to null, so the next call starts a fresh request.
            requestIdDataStore.requestId = when (responseBody) {
                is OperationRequestMutation.Data -> responseBody.authentication.requestForOperationV2.requestId
                is OperationRequestWithRequestIdMutation.Data -> responseBody.authentication.requestForOperationV2.requestId
                else -> null
            }
            val remainingSec = when (responseBody) {
                is OperationRequestMutation.Data -> responseBody.authentication.requestForOperationV2.requestOtpResult?.remainingValidSeconds
                is OperationRequestWithRequestIdMutation.Data -> responseBody.authentication.requestForOperationV2.requestOtpResult?.remainingValidSeconds
                else -> null
            }
            // A missing remainingValidSeconds clears any previous expiry. For example, 60 seconds
            // returned at elapsedRealtime 5000 stores 65000.
            if (remainingSec == null) {
                otpRemainTimeDataStore.endTime = null
            } else {
                // OTP expiry as an elapsedRealtime timestamp in milliseconds
                otpRemainTimeDataStore.endTime =
                    SystemClock.elapsedRealtime() + remainingSec * 1000
            }
            // Only FORGOT_PASSWORD maps to FORGOT_PW. Every other operation type is recorded as
            // LOGIN_OR_REGISTRATION.
            otpOperationTypeDataStore.operationType =
                if (operationType == GqlOperationType.FORGOT_PASSWORD)
                    OtpOperationType.FORGOT_PW
                else
                    OtpOperationType.LOGIN_OR_REGISTRATION
            // The inner when picks the status from whichever mutation answered. Unexpected data
            // falls back to INVALID.
            return when (
                when (responseBody) {
                    is OperationRequestMutation.Data -> responseBody.authentication.requestForOperationV2.memberStatus
                    is OperationRequestWithRequestIdMutation.Data -> responseBody.authentication.requestForOperationV2.memberStatus
                    else -> GqlMemberStatus.INVALID
                }
                ) {
                // ACTIVE is the only status that yields an active member. Any other value,
                // including ones added to the enum later, becomes INVALID.
                GqlMemberStatus.ACTIVE -> LoginMemberStatus.ACTIVE
                GqlMemberStatus.INVALID -> LoginMemberStatus.INVALID
                else -> LoginMemberStatus.INVALID
            }
        } catch (e: APIExceptions) {
            // A ServerException with code 401 becomes SessionExpiredException, keeping the server
            // message or a fallback text. All other APIExceptions are rethrown unchanged.
            when (e) {
                is APIExceptions.ServerException -> {
                    when (e.code) {
                        401 -> {
                            throw IAMException.SessionExpiredException(
                                e.message
                                    ?: "Unexpected session expired exception"
                            )
                        }
                        else -> throw e
                    }
                }
                else -> throw e
            }
        }
    }

    /**
     * Always starts a new login-or-registration request without a tresp token, ignoring any saved
     * request id. It has no try block and no otp1001 check, so a 401 reaches the caller as the raw
     * APIExceptions.
     */
    suspend fun startLoginOperation() {
        val phoneNumber = userMobileDataStore.mobileNumber.value
        if (phoneNumber.isNullOrEmpty()) throw IAMException.IAMMissPhoneNumberException()
        val countryCode = userMobileDataStore.countryCode.value
        val response = requestRepository.sendMutation(
            OperationRequestMutation(
                phone = GqlPhoneInput(countryCode.code, phoneNumber),
                operationType = GqlOperationType.LOGIN_OR_REGISTRATION,
                tresp = null,
            )
        )
        if (response.errors?.containsErrorCode(Constant.ApiCode.Error.IAM.iam1019Code) == true)
            throw IAMException.MemberInvalidException()
        if (response.errors?.containsErrorCode(Constant.ApiCode.Error.IAM.iam1022Code) == true)
            throw IAMException.TurnstileTokenException()
        // The value returned by throwApiResponseException is read directly, so the request id is
        // stored only after that call passes.
        requestIdDataStore.requestId =
            response.throwApiResponseException("startOperation").authentication.requestForOperationV2.requestId
    }

    /**
     * Each subtype carries a default message. Being data classes, two instances with the same
     * message compare equal.
     */
    sealed class IAMException(override val message: String) : Exception(message) {
        data class IAMMissPhoneNumberException(
            override val message: String = "missing phone number"
        ) : IAMException(message)

        data class IAMOtpUpToLimitedException(
            override val message: String = "Otp up to limited"
        ) : IAMException(message)

        data class SessionExpiredException(
            override val message: String = "Session expired"
        ) : IAMException(message)

        data class MemberInvalidException(
            override val message: String = "member MARKED_FOR_DELETION"
        ) : IAMException(message)

        data class TurnstileTokenException(
            override val message: String = "tresp token error"
        ) : IAMException(message)
    }
}
