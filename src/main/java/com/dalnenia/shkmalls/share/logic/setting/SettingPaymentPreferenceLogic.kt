/*
 * Turns the server's payment PIN status and a refresh signal into what a payment-preference
 * settings screen shows: a PIN and biometric list, the selected auth method and a setup warning.
 * fetchPaymentPinStatus queries the repository and pushes the status into a private state flow.
 * observerStatus combines that flow with refreshTrigger and runs only while collected. It emits
 * nothing until a non-null status exists and refreshTrigger has emitted at least once.
 */
package com.dalnenia.shkmalls.share.logic.setting

import com.dalnenia.shkmalls.share.PaymentPinStatusQuery
import com.dalnenia.shkmalls.share.data.payment.toPaymentPinStatus
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.repository.PaymentRepository
import com.dalnenia.shkmalls.share.viewmodel.setting.PaymentPinSetupStep
import com.dalnenia.shkmalls.share.viewmodel.setting.PaymentPreferenceEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.payment.store.AuthType
import payment.PaymentPinStatus

class SettingPaymentPreferenceLogic : KoinComponent {
    private val paymentRepository: PaymentRepository by inject()
    val memberDataLogic: MemberDataLogic by inject()

    private val paymentPinStatus = MutableStateFlow<PaymentPinStatus?>(null)
    val refreshTrigger = MutableSharedFlow<Boolean>()

    val displayList = MutableStateFlow<List<PaymentPreferenceEntity>>(emptyList())

    val warning = MutableStateFlow<PaymentPinSetupStep?>(null)

    val currentMethod = MutableStateFlow<AuthType?>(null)

    val refreshEvent = MutableSharedFlow<Boolean>()

    // Rebuilds the preference list, the selected method and the warning whenever the PIN status or the trigger changes.
    val observerStatus = paymentPinStatus.filterNotNull().combine(refreshTrigger) { pinStatus, forceRefresh ->
        val hasPin = pinStatus != PaymentPinStatus.NOT_SET
        // Because && short-circuits, a false trigger value or a missing PIN marks biometric off
        // without looking up the stored token.
        val hasBiometric = hasPin && forceRefresh && checkAlreadyHasBiometric()
        val result = buildList {
            add(
                PaymentPreferenceEntity(
                    AuthType.PaymentPin,
                    hasPin,
                )
            )
            add(
                PaymentPreferenceEntity(
                    AuthType.Biometric,
                    hasBiometric,
                )
            )
        }
        if (hasPin) {
            // Biometric is chosen only when available and saved as the member's method. For
            // example, with status ACTIVE, trigger true, a token present and PaymentPin saved, the
            // result is PaymentPin.
            if (hasBiometric && memberDataLogic.getPaymentMethod() == AuthType.Biometric) {
                currentMethod.emit(AuthType.Biometric)
            } else {
                currentMethod.emit(AuthType.PaymentPin)
            }
        } else {
            currentMethod.emit(null)
        }
        when {
            // Checks run in order: no PIN, then no biometric, then no locally held PIN. Only when
            // all three pass is the warning cleared.
            !hasPin -> warning.emit(PaymentPinSetupStep.SetupPaymentPinFirst)
            !hasBiometric -> warning.emit(PaymentPinSetupStep.AllowBiometricFirst)
            memberDataLogic.hasPaymentPin() -> warning.emit(null)
            else -> {
                warning.emit(PaymentPinSetupStep.VerifyPaymentPinFirst)
            }
        }
        // The list is published after the method and the warning are updated.
        displayList.emit(result)
    }

    /**
     * The biometric token is looked up by the user's full phone number.
     */
    private fun checkAlreadyHasBiometric(): Boolean =
        memberDataLogic.hasBiometricToken(memberDataLogic.userLogic.getFullPhoneNumber())

    suspend fun fetchPaymentPinStatus() {
        // If this call throws, nothing is emitted and every flow keeps its previous value.
        paymentRepository.sendQuery(PaymentPinStatusQuery()).throwApiResponseException("fetchPaymentPinStatus").let { res ->
            val status = res.payment.paymentPin.paymentPinStatus.toPaymentPinStatus()
            when (status) {
                PaymentPinStatus.ACTIVE, PaymentPinStatus.LOCKED -> {}
                // The local PIN is cleared before the status is emitted, so observers never see
                // NOT_SET while a stored PIN remains.
                PaymentPinStatus.NOT_SET -> memberDataLogic.clearPaymentPin()
            }
            // A state flow drops a value equal to its current one, so an unchanged status does not
            // re-run observerStatus; only refreshTrigger does.
            paymentPinStatus.emit(status)
        }
    }
}
