/*
 * Obtains a request id for a payment PIN operation in exchange for a Turnstile token. The token is
 * set or reset through the two suspend setters, and each also emits on turnstileEvents: true on
 * reset, false on set. tokenJob mirrors the token into isLoading while it is collected.
 * requestVerification sends the token, reports known error codes on errorEvents and, on success,
 * stores the request id and an expiry on pinSetup.
 */
package app.payment.pin

import android.os.SystemClock
import app.errors.FrontEndException
import app.errors.PaymentStatus
import app.flow2.ResponseUtils
import app.gql.input.GqlRequestForMemberOperationInput
import app.graphql.PaymentPinRequestIdMutation
import app.payment.model.TurnstileErrorType
import app.repository.ApiException.OtherException
import app.repository.ParkingRepository
import app.scope.PaymentScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class PaymentPinTurnstileLogic : PaymentScope() {

    private val paymentApi: ParkingRepository by inject()

    val turnstileToken = MutableStateFlow<String?>(null)
    val turnstileEvents = MutableSharedFlow<Boolean>()
    val isLoading = MutableStateFlow(false)

    val tokenJob = turnstileToken.onEach {
        // True whenever a non-blank token is held, so a null or blank token turns it off.
        isLoading.value = !(it.isNullOrBlank())
    }
    val errorEvents = MutableSharedFlow<TurnstileErrorType>()

    suspend fun resetTurnstileToken() {
        turnstileToken.value = null
        turnstileEvents.emit(true)
    }

    suspend fun setTurnstileToken(tk: String?) {
        turnstileToken.value = tk
        turnstileEvents.emit(false)
    }

    suspend fun requestVerification(): Boolean {
        val token = turnstileToken.value ?: throw FrontEndException(
            message = "missing turnstileToken",
            status = PaymentStatus.PaymentCode1019
        )
        val res = paymentApi.execute(
            PaymentPinRequestIdMutation(
                GqlRequestForMemberOperationInput(token)
            )
        )
        // Codes are checked in a fixed order, IAM1022, then OTP1001, then OTP1002, so when several
        // appear the earliest in that order decides the result.
        val errorData = res.errors?.firstOrNull {
            it.extensions?.get("errorCode") == "IAM1022"
        }
        if (errorData != null) {
            errorEvents.emit(TurnstileErrorType.TurnstileTokenError)
            return false
        }
        val errorOTPLimit = res.errors?.firstOrNull {
            it.extensions?.get("errorCode") == "OTP1001"
        }
        if (errorOTPLimit != null) {
            errorEvents.emit(TurnstileErrorType.OTPUpToLimit)
            return false
        }

        val errorOTPIncomplete = res.errors?.firstOrNull {
            it.extensions?.get("errorCode") == "OTP1002"
        }
        if (errorOTPIncomplete != null) {
            val requestId = errorOTPIncomplete.extensions?.get("requestId") as? String
            // as? yields null unless the value is an Int, and a null id or null seconds skips to
            // the final return false.
            val remainingValidSeconds = errorOTPIncomplete.extensions?.get("remainingValidSeconds") as? Int
            if (requestId != null && remainingValidSeconds != null) {
                // Expiry is in elapsedRealtime milliseconds, so 120 seconds left at a clock of
                // 50000 gives 170000.
                pinSetup.expiry = SystemClock.elapsedRealtime() + 1000 * remainingValidSeconds
                pinSetup.requestId = requestId
                return true
            }

        } else {
            val data = ResponseUtils.extractData(res, "fetchPaymentPinRequestId").requestForMemberOperation.requestOtpResult

            val requestId = data.requestId
            val remainingValidSeconds =
                data.remainingValidSeconds ?: throw OtherException("missing remainingValidSeconds")
            pinSetup.expiry = SystemClock.elapsedRealtime() + 1000 * remainingValidSeconds.value
            pinSetup.requestId = requestId
            return true
        }
        return false
    }
}
