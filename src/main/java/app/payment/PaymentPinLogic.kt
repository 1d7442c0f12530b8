/*
 * Holds the state of a payment PIN screen in several MutableStateFlows and makes two kinds of
 * server call: one reads whether the cashier is active, and one verifies a PIN, either to turn on
 * biometrics (Initial state) or to pay an order (PaymentSelected state). fetchPinStatus fills
 * cashierStatusFlow, which, together with paymentModeFlow, pinFlow and verifyResultFlow, feeds
 * cashierLaunchStatusJob and isButtonEnable. updateCashierState must run before verifyPin, because
 * verifyPin does nothing while no payment state is set. verifyPin takes the PIN from pinFlow or
 * from encrypted storage, depending on the mode, then maps the response status to a
 * PaymentAttemptState or falls back to PIN entry.
 */
package app.payment

import app.errors.FrontEndException
import app.errors.PaymentStatus
import app.flow2.ResponseUtils
import app.gql.input.PaymentInitInput
import app.gql.input.PaymentInitStatus
import app.gql.input.VerifyPinInput
import app.gql.input.VerifyPinStatus
import app.graphql.PaymentPinStatusQuery
import app.graphql.VerifyPinForBiometricMutation
import app.graphql.VerifyPinForPaymentMutation
import app.logic.MemberDataLogic
import app.logon.PostLogonProvider
import app.mapper.toCashierStatus
import app.payment.model.CashierStatus
import app.payment.model.PaymentMethodStatus
import app.payment.model.PaymentMode
import app.preferences.EncryptedStorage
import app.repository.ParkingRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PaymentPinLogic : KoinComponent {
    private val paymentRepository by lazy {
        get<ParkingRepository>()
    }
    private val paymentSession by lazy {
        get<MemberDataLogic>()
    }

    /**
     * Stays null until updateCashierState runs, and verifyPin returns without a call while it is
     * null.
     */
    private val paymentStateFlow = MutableStateFlow<PaymentState?>(null)
    private val pinFlow = MutableStateFlow<String?>(null)
    private val biometricEnabledFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Null means either that no attempt has been published yet or that the last response was
     * CashierInactive.
     */
    private val verifyResultFlow = MutableStateFlow<PaymentAttemptState?>(null)
    private val cashierReadyFlow = MutableStateFlow<Boolean?>(null)
    val paymentModeFlow = MutableStateFlow<PaymentMode?>(null)

    private val cashierStatusFlow = MutableStateFlow<CashierStatus?>(null)
    private val cashierLaunchStatusFlow = MutableStateFlow<PaymentMethodStatus?>(null)

    /**
     * Has three values: null means no biometric attempt is in progress, true means a biometric
     * attempt is pending, and false means a biometric attempt failed. Once it is false, the
     * Biometric branch only sets it when it is null, and the PaymentPin branch only resets it when
     * it is true, so the fallback can run once per instance.
     */
    private var biometricPending: Boolean? = null

    private val preferredPaymentMode: PaymentMode? = paymentSession.getPaymentPreference()

    /**
     * A cold flow that updates cashierLaunchStatusFlow only while collected, and that first emits
     * once both the mode and the cashier status are non-null.
     */
    val cashierLaunchStatusJob = paymentModeFlow.filterNotNull().combine(cashierStatusFlow.filterNotNull()) { mode, cashierStatus ->
        when (cashierStatus) {
            CashierStatus.Active -> PaymentMethodStatus.Active(mode)
            CashierStatus.Unknown -> PaymentMethodStatus.Unknown
            CashierStatus.NotActive -> PaymentMethodStatus.Inactive
        }
    }.onEach {
        cashierLaunchStatusFlow.value = it
    }

    /**
     * Emits only after the cashier status is known. With Active status and no result, the PIN
     * "12345" gives false and "123456" gives true, and a null PIN gives false.
     */
    val isButtonEnable = combine(pinFlow, cashierStatusFlow.filterNotNull(), verifyResultFlow) { pin, cashierStatus, verifyResult ->
        when (cashierStatus) {
            // when not active, always enabled
            CashierStatus.Unknown, CashierStatus.NotActive -> true
            CashierStatus.Active -> when (verifyResult) {
                // if already succeeded, it should not be enabled
                PaymentAttemptState.Success -> false
                // if locked, always enabled
                PaymentAttemptState.Locked -> true
                else -> pin?.length == 6
            }
        }
    }

    suspend fun fetchPinStatus() {
        val repository = paymentRepository

        // Assumes the repository also implements PostLogonProvider; the cast throws if it does
        // not.
        val paymentResult = (repository as PostLogonProvider).runPostLogonFlow(PaymentPinStatusQuery())

        val pinStatus = ResponseUtils.requireData(paymentResult, "fetchPaymentPinStatus").payment.result.status

        val cashierStatus = pinStatus.toCashierStatus()
        // clear the credentials if not active
        when (cashierStatus) {
            CashierStatus.Unknown, CashierStatus.Active -> Unit
            CashierStatus.NotActive -> {
                paymentSession.clearCredentials()
            }
        }

        // Published after credentials are cleared, so collectors that see NotActive find no stored
        // credentials.
        cashierStatusFlow.value = cashierStatus
    }

    suspend fun updateCashierState(paymentState: PaymentState) = paymentState
        .also {
            this.paymentStateFlow.value = it
        }.let {
            when (it) {
                // Initial is the setup path, where a typed PIN is verified to enable biometric
                // payment, so PIN entry is forced and biometrics are off.
                PaymentState.Initial -> {
                    // always display payment pin fields
                    paymentModeFlow.value = PaymentMode.PaymentPin
                    cashierReadyFlow.value = true

                    biometricEnabledFlow.value = false
                }
                is PaymentState.PaymentSelected -> {
                    // All four checks must hold; a stored token for the member's phone alone is
                    // not enough if the device or session fails the others.
                    val canUseBiometric = it.isBiometricSupported && it.isBiometricAuthenticated && MemberDataLogic
                        .hasTokenFor(paymentSession.getMemberInfo().phone) && paymentSession.isLoggedIn()

                    biometricEnabledFlow.value = canUseBiometric
                    // Reads the current preference, not the construction-time snapshot, and
                    // downgrades Biometric to PaymentPin when biometrics cannot be used.
                    paymentModeFlow.value = when (paymentSession.getPaymentPreference()) {
                        PaymentMode.Biometric ->
                            if (canUseBiometric) PaymentMode.Biometric else PaymentMode.PaymentPin
                        else -> PaymentMode.PaymentPin
                    }
                }
            }
        }

    suspend fun selectPaymentMode(paymentMode: PaymentMode) {
        paymentModeFlow.value = paymentMode
        // Clearing the PIN makes isButtonEnable false in the Active state, unless the last result
        // was Success or Locked.
        pinFlow.value = null
    }

    suspend fun verifyPin() {
        paymentStateFlow.value?.let {
            when (it) {
                PaymentState.Initial -> {
                    // A missing typed PIN throws before any server call.
                    val pinInput = pinFlow.value ?: throw FrontEndException("", PaymentStatus.PaymentCode1020)

                    val verifyResult = (paymentRepository as PostLogonProvider).runPostLogon(
                        VerifyPinForBiometricMutation(VerifyPinInput(pinInput))
                    )

                    val verifyPin = ResponseUtils.requireData(verifyResult, "verifyPinForBiometric").payment.verifyPin

                    val verifyState = when (verifyPin.status) {
                        VerifyPinStatus.Failure -> PaymentAttemptState.Failure(verifyPin.remainingAttempts)
                        VerifyPinStatus.Locked -> PaymentAttemptState.Locked
                        VerifyPinStatus.Success -> PaymentAttemptState.Success
                        // CashierInactive maps to null, which clears any earlier published result.
                        VerifyPinStatus.CashierInactive -> null
                    }
                    // when success, we must store the pin
                    if (verifyState == PaymentAttemptState.Success) {
                        // Storing the PIN and choosing Biometric lets a later PaymentSelected run
                        // send the stored PIN without typing it.
                        paymentSession.savePaymentPin(pinInput)
                        paymentSession.setPaymentPreference(PaymentMode.Biometric)
                    }
                    verifyResultFlow.value = verifyState
                }
                is PaymentState.PaymentSelected -> {
                    // Biometric mode reads the PIN saved under the member's phone, while
                    // PaymentPin mode sends the typed one. A null mode, or a null PIN from either
                    // source, throws PaymentCode1020.
                    val verifiedPin = paymentModeFlow.value?.let { paymentMode ->
                        when (paymentMode) {
                            PaymentMode.Biometric -> {
                                if (biometricPending == null) {
                                    biometricPending = true
                                }
                                EncryptedStorage.getString(EncryptedStorage.StorageKey.PaymentPin(paymentSession.getMemberInfo().phone))
                            }
                            PaymentMode.PaymentPin -> {
                                if (biometricPending == true) {
                                    biometricPending = null
                                }
                                pinFlow.value
                            }
                        }
                    } ?: throw FrontEndException("", PaymentStatus.PaymentCode1020)

                    val verifyResult = (paymentRepository as PostLogonProvider).runPostLogon(
                        VerifyPinForPaymentMutation(
                            PaymentInitInput(
                                verifiedPin,
                                it.orderId
                            )
                        )
                    )

                    val paymentInitInfo = ResponseUtils
                        .requireData(verifyResult, "verifyPinForPayment").payment.paymentInit

                    val verifyState = when (paymentInitInfo.status) {
                        PaymentInitStatus.Failure -> PaymentAttemptState.Failure(paymentInitInfo.remainingAttempts)
                        PaymentInitStatus.Locked -> PaymentAttemptState.Locked
                        PaymentInitStatus.Success -> PaymentAttemptState.Success
                        PaymentInitStatus.CashierInactive -> null
                    }

                    // a failed biometric attempt falls back to entering the pin
                    if (verifyState is PaymentAttemptState.Failure && biometricPending == true) {
                        // Reached only for Failure during a pending biometric attempt, not for
                        // Locked. verifyResultFlow is left unchanged here, so the screen simply
                        // returns to PIN entry with biometrics disabled.
                        biometricPending = false
                        // Clear encrypted data
                        paymentSession.clearCredentials()
                        biometricEnabledFlow.value = false
                        // switch to entering pin
                        cashierReadyFlow.value = true
                        paymentModeFlow.value = PaymentMode.PaymentPin
                    } else {
                        // when success, we must store the pin
                        if (verifyState == PaymentAttemptState.Success && cashierReadyFlow.value == true) {
                            // cashierReadyFlow is set to true only on the Initial path or after a
                            // biometric fallback, so a payment that succeeds on its first
                            // biometric attempt does not save the PIN again.
                            paymentSession.savePaymentPin(verifiedPin)
                            preferredPaymentMode?.let {
                                paymentSession.setPaymentPreference(it)
                            }
                        }
                        // Publishes Failure with its remaining attempts, Locked, Success, or null
                        // for CashierInactive.
                        verifyResultFlow.value = verifyState
                    }
                }
            }
        }
    }
}
