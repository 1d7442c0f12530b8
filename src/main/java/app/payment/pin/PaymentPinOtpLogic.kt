/*
 * Runs the OTP step of a payment PIN update through shared state flows. Collector flows react to
 * one another: a new status clears the typed code, new input clears the status, and a new seconds
 * value starts a countdown. resendOtp and verifyOtp call pre-logon GraphQL mutations and write
 * their results back into the same flows. The derived flows do nothing until something collects
 * them.
 */
package app.payment.pin

import android.os.SystemClock
import app.errors.FrontEndException
import app.errors.PaymentStatus
import app.flow2.getData
import app.gql.input.AuthFlow
import app.gql.input.GqlOtpResentInput
import app.gql.input.GqlOtpValidationInput
import app.gql.input.PhoneInput
import app.graphql.ResendOtpMutation
import app.graphql.ValidateOtpMutation
import app.model.CountryCode
import app.payment.model.PaymentProcessState
import app.scope.PaymentScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

class PaymentPinOtpLogic : PaymentScope() {

	val countDownText = MutableStateFlow<String?>("")
	/**
	 * Seconds from the stored expiry time in elapsed-realtime milliseconds, e.g. 65,500 ms ahead
	 * gives 65; null when no expiry time is set.
	 */
	val remainingSeconds = MutableStateFlow<Int?>(
		getPinSetup().otpExpireTime?.minus(SystemClock.elapsedRealtime())?.div(1_000)?.toInt()
	)
	val status = MutableStateFlow<PaymentProcessState?>(null)
	val otp = MutableStateFlow<String?>(null)
	val otpValid = MutableStateFlow(false)
	val otpVerified = MutableStateFlow(false)
	val buttonStatus: Flow<Unit> = combine(status, otp, ::buttonStatusJob)

	val clearOtpJob: Flow<PaymentProcessState> = status.filterNotNull().onEach(::clearOtpJob)
	val clearErrorJob: Flow<String> = otp.filterNotNull().onEach(::clearErrorJob)
	val countDownJob: Flow<Int> = remainingSeconds.filterNotNull().onEach(::countDownJob)

	private suspend fun buttonStatusJob(paymentState: PaymentProcessState?, otpInput: String?) {
		// Elvis binds tighter than ==, so a null input counts as length 0; the button is enabled
		// only with no status and exactly 4 characters.
		otpValid.value = paymentState == null && otpInput?.length ?: 0 == 4
	}

	private suspend fun clearOtpJob(state: PaymentProcessState) {
		// Any non-null status wipes a non-blank code.
		if (otp.value?.isNotBlank() == true) {
			otp.value = null
		}
	}

	private suspend fun clearErrorJob(dummy: String) {
		// Setting otp to null is filtered out above, so only real input clears the status.
		if (status.value != null) {
			status.value = null
		}
	}

	// Ticks once per second until the time runs out or the OTP is verified
	private suspend fun countDownJob(secondsLeft: Int) {
		var runningSeconds = secondsLeft
		while (runningSeconds > 0 && !otpVerified.value) {
			countDownText.value = runningSeconds.toString()
			delay(1_000)
			runningSeconds--
		}
		// Runs whether time ran out or verification stopped the loop.
		countDownText.value = ""
		otp.value = null
		// Resetting to null lets a later resend with the same seconds value emit again and restart
		// the countdown.
		remainingSeconds.value = null
		if (!otpVerified.value) {
			status.value = PaymentProcessState.ProcessFinished.ProcessSucceeded
		}
	}

	suspend fun clearOtpState() {
		otp.value = null
		status.value = null
	}

	suspend fun resendOtp() {
		val user = userLogic.getUserInfo()?.account
			?: throw FrontEndException("", PaymentStatus.PaymentCode1016)
		val input = GqlOtpResentInput(
			AuthFlow.PAYMENT_PIN_UPDATE,
			PhoneInput(CountryCode.fromCode(CountryCode.DEFAULT, user.countryCode).dialCode, user.phoneNumber),
			getSessionToken()
		)
		val gqlResult = preLogonProvider.runPreLogon(ResendOtpMutation(input))
		// Error code OTP1001 sets PendingByCard and leaves the countdown as it is.
		if (gqlResult.errors?.any { it.extensions?.get("errorCode") == "OTP1001" } == true) {
			status.value = PaymentProcessState.ProcessFinished.PendingByCard
		} else {
			gqlResult.getData("resendOTP").resendOTP.result.remainingSeconds
				.also {
					remainingSeconds.value = it
					status.value = null
					otp.value = null
				}
		}
	}

	suspend fun verifyOtp(): Boolean {
		val otpValue = otp.value ?: throw FrontEndException("", PaymentStatus.PaymentCode1017)
		val input = GqlOtpValidationInput(getSessionToken(), otpValue)
		val gqlResult = preLogonProvider.runPreLogon(ValidateOtpMutation(input))
		return when {
			// Codes are checked in order, so OTP1003 wins if both appear.
			gqlResult.errors?.any { it.extensions?.get("errorCode") == "OTP1003" } == true -> {
				status.value = PaymentProcessState.VerifyFailed.PendingByPassword
				false
			}
			gqlResult.errors?.any { it.extensions?.get("errorCode") == "OTP1004" } == true -> {
				status.value = PaymentProcessState.VerifyFailed.Rejected
				false
			}
			else -> gqlResult.getData("verifyOTP").verifyOTP.result.apply {
				getPinSetup().otpToken = token
			}.verified.also {
				otpVerified.value = it
			}
		}
	}
}
