/*
 * Drives the screen shown after a payment PIN is set up. It turns input events into a biometric
 * status and into navigation. Each private job listens to inputEvents for one input type and is
 * launched in viewModelScope when the view model is built. A Fetch input writes logic.setupResult,
 * and ClickConfirm later reads it to choose between biometric verification and going back. A
 * successful verification saves the PIN, sets the payment method to biometric and enables
 * biometric if it is not active. Fetch should arrive before ClickConfirm, because a null result
 * sends the user straight back.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment.setup

import app.payment.store.AuthType
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.payment.setup.PaymentPinSetupResultLogic
import com.dalnenia.shkmalls.share.viewmodel.setting.BiometricStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class PaymentPinSetupResultViewModelImpl : PaymentPinSetupResultViewModel() {

    /**
     * Injected lazily, so the logic is resolved on the first read of value inside a handler, not
     * at construction.
     */
    private val logicLazy = inject<PaymentPinSetupResultLogic>()

    private val verifyBiometricSuccessJob = inputEvents
        .filterIsInstance<PaymentPinSetupResultInput.BiometricVerifySuccess>()
        .loadingPageScope(
            "enableBiometric",
            { emit(it) },
            {
                val logic = logicLazy.value
                (logic.setupData.paymentPin)?.let {
                    logic.memberDataLogic.value.savePaymentPin(it)
                    logic.memberDataLogic.value.setPaymentMethod(AuthType.Biometric)
                }
                (logic.setupResult.value as? BiometricStatus.Enabled)?.let {
                    // isActive true means biometric is already on, so enableBiometric is skipped.
                    if (!it.isActive) {
                        logic.memberDataLogic.value.enableBiometric()
                    }
                }
            }
        )
        .onEach {
            navigate(PaymentPinSetupResultNavigation.Back)
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private val verifyCancelJob = inputEvents
        .filterIsInstance<PaymentPinSetupResultInput.BiometricVerifyCancel>()
        .onEach {
            navigate(PaymentPinSetupResultNavigation.Back)
        }
        .launchIn(viewModelScope)

    private val confirmJob = inputEvents
        .filterIsInstance<PaymentPinSetupResultInput.ClickConfirm>()
        .throttleFirst(1000L)
        .onEach {
            val logic = logicLazy.value
            // A user whose method is already biometric needs no further verification and goes
            // straight back.
            if (logic.memberDataLogic.value.getPaymentMethod() == AuthType.Biometric) {
                navigate(PaymentPinSetupResultNavigation.Back)
            } else {
                val setupResult = logic.setupResult.value
                when (setupResult) {
                    is BiometricStatus.Enabled -> {
                        navigate(
                            PaymentPinSetupResultNavigation.BiometricVerify(
                                setupResult
                            )
                        )
                    }

                    BiometricStatus.Disabled, null -> {
                        navigate(PaymentPinSetupResultNavigation.Back)
                    }
                }
            }
        }
        .launchIn(viewModelScope)

    private val biometricStatusJob = inputEvents
        .filterIsInstance<PaymentPinSetupResultInput.Fetch>()
        .throttleFirst(1000L)
        .onEach {
            val logic = logicLazy.value
            logic.setupResult.value = when (it.isBiometricSupported) {
                // Enabled(true) only when the device reports authentication and a biometric token
                // exists for the full phone number. For example, supported and authenticated but
                // with no token gives Enabled(false), so confirming leads to verification, which
                // then enables biometric.
                true -> BiometricStatus.Enabled(
                    it.isBiometricAuthenticated &&
                            logic.memberDataLogic.value.hasBiometricToken(logic.memberDataLogic.value.userLogic.getFullPhoneNumber())
                )

                false -> BiometricStatus.Disabled
            }
        }
        .launchIn(viewModelScope)

}
