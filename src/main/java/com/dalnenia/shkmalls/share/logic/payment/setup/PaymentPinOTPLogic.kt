/*
 * Runs the OTP step of payment PIN setup. It resends and validates a one-time code through GraphQL
 * mutations and exposes the countdown text, current code, error and verify-button state as state
 * flows. The init block seeds the countdown from setupData.otpExpiredTime. The derived job flows
 * act only while something collects them. Entering a code clears any error, a new error clears the
 * code, and a countdown that ends without success sets an Expired error.
 */
package com.dalnenia.shkmalls.share.logic.payment.setup

import android.os.SystemClock
import app.gql.input.OtpResendInput
import app.gql.input.OtpValidationInput
import app.gql.input.GqlPhoneInput
import com.dalnenia.shkmalls.share.ResendOTPMutation
import com.dalnenia.shkmalls.share.ValidateOtpMutation
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.data.payment.OTPError
import com.dalnenia.shkmalls.share.data.scope.PaymentPinSetupScopeComponent
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.type.GqlOperationType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import errors.MissingDataException

class PaymentPinOTPLogic : PaymentPinSetupScopeComponent() {

    val _countDownTime = MutableStateFlow("")
    val _startCountDown = MutableStateFlow<Int?>(null)

    val _otpError = MutableStateFlow<OTPError?>(null)
    val _currentOTP = MutableStateFlow<String?>(null)


    val _isVerifyEnable = MutableStateFlow(false)
    val _isVerifySuccess = MutableStateFlow(false)

    /**
     * The flow's own values are Unit; the work is the side effect on _isVerifyEnable. For example,
     * "1234" with no error enables the button, while "123" or any error disables it.
     */
    val buttonStatusJob =
        combine(_otpError, _currentOTP) { error, otp ->
            _isVerifyEnable.emit(error == null && otp?.length == 4)
        }

    /**
     * This flow and clearErrorJob feed each other without looping, because each filters out the
     * null the other writes.
     */
    val clearOTPJob =
        _otpError.filterNotNull().onEach {
            if (_currentOTP.value.isNullOrBlank().not()) {
                _currentOTP.value = null
            }
        }

    val clearErrorJob =
        _currentOTP.filterNotNull().onEach {
            if (_otpError.value != null) {
                _otpError.emit(null)
            }
        }

    // Shows the remaining seconds until the OTP expires or verification succeeds
    val countDownJob =
        _startCountDown.filterNotNull().onEach {
            var num = it
            // The loop stops early once verification succeeds. A start of 3 emits "3", "2" and "1"
            // about a second apart, then falls through to the reset below.
            while (num > 0 && !_isVerifySuccess.value) {
                _countDownTime.emit(num.toString())
                delay(1000L)
                num--
            }

            _countDownTime.emit("")
            _currentOTP.emit(null)
            // StateFlow drops a value equal to the current one, so resetting to null lets a later
            // emit of the same seconds value restart the countdown.
            _startCountDown.emit(null)
            if (!_isVerifySuccess.value) {
                _otpError.emit(OTPError.SendError.Expired)
            }
        }

    init {
        // The expiry is read as milliseconds on the elapsedRealtime clock. For example, 90,500 ms
        // ahead gives 90 seconds. A null expiry leaves the countdown unstarted, and a non-positive
        // result expires it at once.
        val diff = setupData.otpExpiredTime?.let {
            (it.toLong() - SystemClock.elapsedRealtime()) / 1000
        }?.toInt()

        _startCountDown.value = diff
    }

    suspend fun clearAllOTP() {
        _currentOTP.value = null
        _otpError.value = null
    }

    suspend fun resendOTP() {
        val phoneNumberInfo = userLogic.profile()?.profileDetail
            ?: throw MissingDataException(
                "",
                errorCode = PaymentSectionErrorCode.MissingUserProfileException
            )
        val phoneInput = GqlPhoneInput(
            countryCode = CountryCode.fromCode(phoneNumberInfo.phoneAreaCode).code,
            phoneNumber = phoneNumberInfo.phoneNumber
        )

        val result = repository.sendMutation(
            ResendOTPMutation(
                OtpResendInput(
                    phone = phoneInput,
                    requestId = requestId,
                    operationType = GqlOperationType.PAYMENT_PIN_UPDATE
                )
            )
        )

        // An otp1001Code error means the resend limit was reached. It sets UpToLimit and returns
        // without restarting the countdown.
        if (result.errors?.any {
                it.extensions?.get(Constant.ApiCode.Key.errorCodeKey) ==
                        Constant.ApiCode.Error.OTP.otp1001Code
            } == true
        ) {
            _otpError.value = OTPError.SendError.UpToLimit
            return
        } else {
            val timeInSec =
                result.throwApiResponseException("resendOTP").otp.resentOtp.remainingValidSeconds
            _startCountDown.emit(timeInSec)
            _otpError.value = null
            _currentOTP.value = null
        }
    }


    suspend fun verifyOTP(): Boolean {
        // A code must have been entered, or MissingDataException is thrown before any request.
        val otp = _currentOTP.value
            ?: throw MissingDataException(
                "",
                errorCode = PaymentSectionErrorCode.MissingPaymentSetupOTPException
            )
        val result =
            repository.sendMutation(
                ValidateOtpMutation(
                    OtpValidationInput(
                        requestId = requestId,
                        token = otp,
                    )
                )
            )

        // otp1003Code is checked before otp1004Code, so a response carrying both reports
        // Incorrect.
        if (result.errors?.any {
                it.extensions?.get(Constant.ApiCode.Key.errorCodeKey) ==
                        Constant.ApiCode.Error.OTP.otp1003Code
            } == true
        ) {
            _otpError.value = OTPError.VerifyError.Incorrect
            return false
        } else if (result.errors?.any {
                it.extensions?.get(Constant.ApiCode.Key.errorCodeKey) ==
                        Constant.ApiCode.Error.OTP.otp1004Code
            } == true
        ) {
            _otpError.value = OTPError.VerifyError.UpToLimit
            return false
        } else {
            val validateOtp = result.throwApiResponseException("verifyOTP")
                .otp.validateOtp
            val isValid = validateOtp.status
            setupData.otpRequestId = validateOtp.requestId
            // A true value stops countDownJob's loop at its next check and keeps it from setting
            // Expired.
            _isVerifySuccess.emit(isValid)
            return isValid
        }
    }
}
