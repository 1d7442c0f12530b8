/*
 * Drives entry of a payment PIN, either to authorize an order payment or to confirm the PIN before
 * biometric payment is turned on. Callers first run fetchPaymentPinStatus and setupVerifyType,
 * then put digits into _currentPin, may switch method with updateCurrentPreference, and call
 * verifyPin; the server's answer lands in _verifyPinResult. The state flows are shared: combined
 * flows turn preference and server PIN status into a launch status and a button-enabled flag, and
 * collectors started at construction keep a typed PIN and a failure result from standing together.
 * When biometrics are preferred, a PIN stored on the device is sent in place of a typed one.
 */
package com.dalnenia.shkmalls.share.logic.payment

import app.gql.input.PaymentInitInput
import app.gql.input.GqlVerifyPinInput
import app.payment.store.AuthType
import payment.PaymentPinStatus
import com.dalnenia.shkmalls.share.PaymentPinStatusQuery
import com.dalnenia.shkmalls.share.VerifyPinForBiometricMutation
import com.dalnenia.shkmalls.share.VerifyPinForPaymentMutation
import errors.MissingDataException
import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.payment.PaymentPinLaunchStatus
import com.dalnenia.shkmalls.share.data.payment.toPaymentPinStatus
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.helper.setting.EncryptSettingsHelper
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.repository.PaymentRepository
import com.dalnenia.shkmalls.share.type.GqlMemberVerifyPinStatus
import com.dalnenia.shkmalls.share.type.GqlPaymentInitStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaymentPinLogic : KoinComponent {
    /**
     * Three-state guard for the stored-PIN fallback: null means no stored-PIN attempt is pending,
     * true means the pending attempt used the stored PIN, and false means the fallback has already
     * run.
     */
    private var verifyRetryFlag: Boolean? = null
    private val paymentRepositoryLazy = inject<PaymentRepository>()
    private val memberDataLogicLazy = inject<MemberDataLogic>()

    fun getMemberDataLogic() = memberDataLogicLazy.value

    // Initialization data
    val verifyType = MutableStateFlow<PaymentPinVerifyType?>(null)

    /**
     * Digits typed so far, where null means nothing has been entered. It is cleared on a method
     * switch and by the init collector after a failed verify.
     */
    val _currentPin = MutableStateFlow<String?>(null)
    val pinEnabled = MutableStateFlow(false)
    /**
     * Last verify outcome. It is null before any attempt, when the server status is UNKNOWN__, and
     * again once new digits arrive after a failure.
     */
    val _verifyPinResult = MutableStateFlow<PaymentVerifyPinStatus?>(null)
    val rememberPin = MutableStateFlow(false)
    val preference = MutableStateFlow<AuthType?>(null)
    val credentialsType = MutableStateFlow<PaymentPinStatus?>(null)

    val _launchStatus = MutableStateFlow<PaymentPinLaunchStatus?>(null)

    /**
     * Read once at construction, so it holds the method saved before this flow began; verifyPin
     * writes it back after a remembered-PIN success.
     */
    val storedPreference: AuthType? = getMemberDataLogic().getPaymentMethod()

    /**
     * Must run before the combined flows below produce anything, since both wait for a non-null
     * credentialsType. A NOT_SET answer also removes any PIN kept on the device, leaving a
     * biometric attempt nothing stored to send.
     */
    suspend fun fetchPaymentPinStatus() {
        val res = paymentRepositoryLazy.value.sendQuery(PaymentPinStatusQuery())
        val pinStatus = res.throwApiResponseException(
            PaymentPinLogic::fetchPaymentPinStatus.name
        ).payment.paymentPin.paymentPinStatus.toPaymentPinStatus()

        when (pinStatus) {
            PaymentPinStatus.ACTIVE, PaymentPinStatus.LOCKED -> {
                // Do nothing, credentials existed
            }

            PaymentPinStatus.NOT_SET -> {
                getMemberDataLogic().clearPaymentPin()
            }
        }

        credentialsType.emit(pinStatus)
    }

    suspend fun setupVerifyType(value: PaymentPinVerifyType) {
        verifyType.value = value

        when (value) {
            is PaymentPinVerifyType.Payment -> {
                // All four checks must hold. For example, biometrics supported and authenticated,
                // with a token for this phone number but no saved PIN, gives false.
                val biometricTokenExisted =
                    value.isBiometricSupported
                            && value.isBiometricAuthenticated
                            && getMemberDataLogic().hasBiometricToken(getMemberDataLogic().userLogic.getFullPhoneNumber())
                            && getMemberDataLogic().hasPaymentPin()
                pinEnabled.emit(biometricTokenExisted)

                // A saved Biometric choice is kept only when the checks above pass; any other
                // saved value, or none, becomes PaymentPin.
                preference.value = getMemberDataLogic().getPaymentMethod()
                    ?.takeIf { it == AuthType.Biometric && biometricTokenExisted }
                    ?: AuthType.PaymentPin
            }

            // Enabling biometrics needs a typed PIN. On success that PIN is saved whatever
            // rememberPin holds.
            PaymentPinVerifyType.Biometric -> {
                preference.value = AuthType.PaymentPin
                rememberPin.emit(true)
                pinEnabled.emit(false)
            }
        }
    }

    /**
     * Dropping the typed PIN on a method switch keeps digits entered in one mode from being
     * submitted in another.
     */
    suspend fun updateCurrentPreference(authType: AuthType) {
        preference.value = authType
        _currentPin.value = null
    }

    /**
     * Does nothing until setupVerifyType has set a type. A missing PIN raises MissingDataException
     * from the lambda, which runs before requireNotNull could build its own exception.
     */
    suspend fun verifyPin() {
        when (val type = verifyType.value) {
            PaymentPinVerifyType.Biometric -> {
                val key =
                    requireNotNull(_currentPin.value) { throw MissingDataException(msg = "Missing payment PIN", errorCode = PaymentSectionErrorCode.MissingPaymentVerifyPinException) }
                val result = paymentRepositoryLazy.value.sendMutation(
                    VerifyPinForBiometricMutation(
                        GqlVerifyPinInput(
                            pin = key
                        )
                    )
                ).throwApiResponseException(
                    "verifyPinForBiometric"
                ).payment.verifyPin
                // UNKNOWN__ maps to null, which clears _verifyPinResult instead of reporting an
                // outcome.
                val status = when (result.status) {
                    GqlMemberVerifyPinStatus.FAILED -> {
                        PaymentVerifyPinStatus.Failure(result.remainingAttempts)
                    }

                    GqlMemberVerifyPinStatus.LOCKED -> {
                        PaymentVerifyPinStatus.Locked

                    }

                    GqlMemberVerifyPinStatus.SUCCESS -> {
                        PaymentVerifyPinStatus.Success

                    }

                    GqlMemberVerifyPinStatus.UNKNOWN__ -> {
                        null
                    }
                }
                // Only a success stores the PIN and switches the saved method to Biometric, so
                // later biometric payments have a PIN to send.
                if (status == PaymentVerifyPinStatus.Success) {
                    getMemberDataLogic().savePaymentPin(key)
                    getMemberDataLogic().setPaymentMethod(AuthType.Biometric)
                }
                _verifyPinResult.value = status
            }

            is PaymentPinVerifyType.Payment -> {
                val paymentKey = when (preference.value) {
                    AuthType.Biometric -> {
                        // Set on a biometric attempt while null. After the fallback sets it to
                        // false it never returns to true, so the fallback runs at most once per
                        // instance. A typed PIN clears a pending true, so its failures are
                        // reported normally.
                        if (verifyRetryFlag == null) {
                            verifyRetryFlag = true
                        }
                        // Sends the PIN kept in encrypted settings under the member's full phone
                        // number, not anything typed.
                        EncryptSettingsHelper.readString(
                            EncryptSettingsHelper.Key.PaymentPin(
                                getMemberDataLogic().userLogic.getFullPhoneNumber()
                            )
                        )
                    }

                    // Switching to typed entry cancels a pending stored-PIN attempt by putting the
                    // flag back to null.
                    AuthType.PaymentPin, AuthType.AMS -> {
                        if (verifyRetryFlag == true) {
                            verifyRetryFlag = null
                        }
                        _currentPin.value
                    }

                    null -> null
                }
                val key =
                    requireNotNull(paymentKey) { throw MissingDataException(msg = "Missing payment PIN", errorCode = PaymentSectionErrorCode.MissingPaymentVerifyPinException) }
                val result = paymentRepositoryLazy.value.sendMutation(
                    VerifyPinForPaymentMutation(
                        input = PaymentInitInput(
                            pin = key,
                            refOrderId = type.orderId
                        )
                    )
                ).throwApiResponseException(
                    "verifyPinForPayment"
                ).payment.paymentInit
                val status = when (result.status) {
                    GqlPaymentInitStatus.FAILED -> {
                        PaymentVerifyPinStatus.Failure(result.remainingAttempts)
                    }

                    GqlPaymentInitStatus.LOCKED -> {
                        PaymentVerifyPinStatus.Locked
                    }

                    GqlPaymentInitStatus.SUCCESS -> {
                        PaymentVerifyPinStatus.Success
                    }

                    GqlPaymentInitStatus.UNKNOWN__ -> {
                        null
                    }
                }

                // Trace: preference is Biometric, so the flag goes from null to true, and the
                // stored PIN returns Failure(2). The flag turns false, the stored PIN is erased,
                // and the screen moves to typed entry with remembering on. _verifyPinResult is
                // left unchanged, so no failure is shown for the stale PIN. A null status does not
                // count as a failure here.
                if (verifyRetryFlag == true && status is PaymentVerifyPinStatus.Failure) {
                    verifyRetryFlag = false
                    getMemberDataLogic().clearPaymentPin()
                    pinEnabled.emit(false)
                    rememberPin.emit(true)
                    preference.value = AuthType.PaymentPin
                } else {
                    // After that fallback, a typed success replaces the erased PIN and restores
                    // the method read at construction.
                    if (status == PaymentVerifyPinStatus.Success && rememberPin.value == true) {
                        getMemberDataLogic().savePaymentPin(key)
                        storedPreference?.let { getMemberDataLogic().setPaymentMethod(it) }
                    }
                    _verifyPinResult.value = status
                }
            }

            null -> {}
        }
    }

    /**
     * A cold flow, so _launchStatus updates only while something collects it. It emits again
     * whenever either input changes; for example, ACTIVE with preference Biometric gives
     * Active(method = Biometric).
     */
    val cashierLaunchStatusJob = combine(
        preference.filterNotNull(),
        credentialsType.filterNotNull()
    ) { preference, status ->
        when (status) {
            PaymentPinStatus.ACTIVE -> {
                PaymentPinLaunchStatus.Active(
                    method = preference
                )
            }

            PaymentPinStatus.LOCKED -> {
                PaymentPinLaunchStatus.Locked
            }

            PaymentPinStatus.NOT_SET -> {
                PaymentPinLaunchStatus.NotSet
            }
        }
    }.onEach {
        _launchStatus.emit(it)
    }

    /**
     * LOCKED and NOT_SET always enable the button. For ACTIVE with no locked or successful result,
     * a pin of "12345" gives false and "123456" gives true. A null pin also gives false, and a
     * Success result disables the button.
     */
    val isButtonEnable = combine(
        _currentPin,
        credentialsType.filterNotNull(),
        _verifyPinResult
    ) { pin, pinStatus, status ->
        when (pinStatus) {
            PaymentPinStatus.LOCKED, PaymentPinStatus.NOT_SET -> {
                true
            }

            PaymentPinStatus.ACTIVE -> {
                when (status) {
                    PaymentVerifyPinStatus.Locked -> {
                        true
                    }

                    PaymentVerifyPinStatus.Success -> {
                        false
                    }

                    else -> {
                        pin?.length == 6
                    }
                }
            }
        }
    }

    //util
    init {
        // The context has a plain Job and no dispatcher, so both collectors run on
        // Dispatchers.Default.
        val scope = CoroutineScope(Job())
        // A failure wipes the typed digits so the PIN must be re-entered. When the failure came
        // from a stored PIN, nothing typed exists and nothing is cleared.
        _verifyPinResult.filterNotNull().onEach {
            if (_currentPin.value != null) {
                if (it is PaymentVerifyPinStatus.Failure) {
                    _currentPin.value = null
                }
            }
        }.launchIn(scope)
        // New digits after a failure reset the result to null, so the old failure stops showing
        // once re-entry starts. Null pins are filtered out, so the clearing in
        // updateCurrentPreference does not trigger this.
        _currentPin.filterNotNull().onEach {
            if (_verifyPinResult.value is PaymentVerifyPinStatus.Failure) {
                _verifyPinResult.emit(null)
            }
        }.launchIn(scope)
    }
}
