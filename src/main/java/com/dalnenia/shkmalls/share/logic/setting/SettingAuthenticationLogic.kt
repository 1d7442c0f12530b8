/*
 * Builds the authentication settings list from two inputs: the payment PIN status fetched from the
 * server and the biometric status set by the user. fetchPaymentPinStatus fills
 * allPaymentPinStatus, updateEnableBiometricAuthentication emits into biometricStatusFlow, and
 * observerStatus combines their latest values, writing each rebuilt list into displayList. No list
 * is built until both inputs have produced a value, and observerStatus must already be collected
 * when a biometric status is emitted, or that status is lost.
 */
package com.dalnenia.shkmalls.share.logic.setting

import com.dalnenia.shkmalls.share.PaymentPinStatusQuery
import com.dalnenia.shkmalls.share.data.payment.toPaymentPinStatus
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.repository.PaymentRepository
import com.dalnenia.shkmalls.share.viewmodel.setting.BiometricStatus
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingAuthenticationDisplayModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.payment.store.AuthType
import payment.PaymentPinStatus

class SettingAuthenticationLogic : KoinComponent {
    private val paymentRepository: PaymentRepository by inject()
    val memberDataLogic: MemberDataLogic by inject()

    val displayList = MutableStateFlow<List<SettingAuthenticationDisplayModel>>(emptyList())

    /**
     * Null until the first fetch completes; filterNotNull holds back the list until then.
     */
    val allPaymentPinStatus = MutableStateFlow<PaymentPinStatus?>(null)

    /**
     * Has no replay or buffer, so emit waits for the collector and a value emitted with no
     * collector is dropped.
     */
    val biometricStatusFlow = MutableSharedFlow<BiometricStatus>()

    // Rebuilds the settings list whenever the PIN status or the biometric status changes.
    val observerStatus: Flow<Unit> = combine(
        allPaymentPinStatus.filterNotNull(),
        biometricStatusFlow.filterNotNull(),
    ) { paymentPinStatus: PaymentPinStatus, biometricStatus: BiometricStatus ->
        val list = buildList {
            add(SettingAuthenticationDisplayModel.Biometric(status = biometricStatus))

            when (biometricStatus) {
                is BiometricStatus.Enabled -> {
                    // Each rebuild with an inactive status clears any stored biometric token
                    // again.
                    if (biometricStatus.isActive.not()) {
                        memberDataLogic.clearBiometricToken()
                    }

                    // No preference can be chosen until a payment PIN has been set.
                    val paymentMethod = when {
                        // Example: NOT_SET gives a null preference; active with a stored Biometric
                        // method keeps Biometric; any other stored method, or inactive, gives
                        // PaymentPin.
                        paymentPinStatus == PaymentPinStatus.NOT_SET -> null
                        biometricStatus.isActive -> {
                            val previousPaymentMethod = memberDataLogic.getPaymentMethod()
                            when (previousPaymentMethod) {
                                AuthType.Biometric -> AuthType.Biometric
                                else -> AuthType.PaymentPin
                            }
                        }

                        else -> AuthType.PaymentPin
                    }
                    add(SettingAuthenticationDisplayModel.PaymentPreference(method = paymentMethod))
                }

                else -> {
                    // Statuses other than Enabled get no preference row and lose the stored token.
                    memberDataLogic.clearBiometricToken()
                }
            }

            add(SettingAuthenticationDisplayModel.PaymentPin(hasValue = paymentPinStatus != PaymentPinStatus.NOT_SET))
        }
        displayList.emit(list)
    }

    suspend fun fetchPaymentPinStatus() {
        val resp = paymentRepository.sendQuery(PaymentPinStatusQuery())

        val response = resp.throwApiResponseException("fetchPaymentPinStatus")
        val status = response.payment.paymentPin.paymentPinStatus.toPaymentPinStatus()
        // Keeps local PIN data in step when the server reports that none is set.
        if (status == PaymentPinStatus.NOT_SET) memberDataLogic.clearPaymentPin()

        allPaymentPinStatus.emit(status)
    }

    suspend fun updateEnableBiometricAuthentication(isEnable: Boolean) {
        when (isEnable) {
            true -> memberDataLogic.enableBiometric()
            else -> memberDataLogic.clearBiometricToken()
        }

        // Always emits Enabled, so the preference row shows whichever way the switch goes.
        val newStatus =
            if (isEnable) BiometricStatus.Enabled(isActive = true)
            else BiometricStatus.Enabled(isActive = false)

        biometricStatusFlow.emit(newStatus)
    }
}
