/*
 * Confirms a reward redemption payment with either a password or a stored biometric token. Both
 * confirm methods read the reward id, event time slot and API payment method from the injected
 * PaymentDataStore. They wrap the credential and delegate to the caller's
 * PaymentLogicBase.processPayment. A missing value or a null result is turned into a thrown
 * exception. isBiometricReady records native availability in ConfirmPaymentDataStore and checks
 * for a token stored under the user's full name.
 */
package app.payment

import app.logic.MemberDataLogic
import app.logic.UserLogic
import app.payment.model.ConfirmPaymentDataStore
import app.payment.model.PaymentCredential
import app.payment.model.PaymentDataStore
import app.payment.model.PaymentResult
import app.preferences.EncryptedStorage
import ixberix.GaEntranceDataStore
import ixberix.GaPaymentDataStore

class ConfirmPaymentLogic : ScopedComponent() {
    private val paymentFlow: PaymentDataStore by lazy { getKoin().get() }
    private val rewardState: ConfirmPaymentDataStore by lazy { getKoin().get() }
    private val biometricManager: MemberDataLogic by lazy { getKoin().get() }
    private val userStore: UserLogic by lazy { getKoin().get() }
    private val confirmationFlag: GaPaymentDataStore by lazy { getKoin().get() }
    private val userSettings: GaEntranceDataStore by lazy { getKoin().get() }

    /**
     * The enabled flag is stored even when it is false or null, so the store reflects the latest
     * call. The method returns true only when enabled is true and a token exists for the full
     * name.
     */
    fun isBiometricReady(enabled: Boolean?): Boolean {
        val identifier = userStore.getFullName()
        rewardState.isNativeBiometricAvailable = enabled
        if (!(enabled == true && biometricManager.hasToken(identifier))) return false
        return true
    }

    fun getUserPhone(): String = userSettings.entrance

    fun getConfirmState(): GaPaymentDataStore {
        return confirmationFlag
    }

    suspend fun confirmPayment(paymentLogic: PaymentLogicBase?, password: String): PaymentResult {
        // The reward id is checked before paymentLogic, so a missing reward is reported first.
        val rewardId = paymentFlow.rewardRedeemDetailModel.value?.id ?: throw Exception("Reward not found")
        paymentLogic ?: throw Exception("ConfirmPayment not found")
        val paymentCredential = PaymentCredential.PasswordCredential(
            password = password
        )
        val paymentMethodForApi = paymentFlow.paymentMethodForApi.value ?: throw Exception("Missing PaymentMethodForApi")
        // The time slot id may be null and is passed on unchanged.
        val eventTimeSlotId = paymentFlow.rewardRedeemDetailModel.value?.eventTimeSlotId
        // A null result raises the same message as a missing paymentLogic.
        return paymentLogic.processPayment(paymentCredential, paymentMethodForApi, rewardId, eventTimeSlotId)
            ?: throw Exception("ConfirmPayment not found")
    }

    suspend fun confirmBiometricPayment(paymentLogic: PaymentLogicBase?): PaymentResult {
        // Uses the same full-name key that isBiometricReady checks with hasToken. A missing
        // encrypted token throws NullValueException instead of a plain Exception.
        val identifier = userStore.getFullName()
        val rewardId = paymentFlow.rewardRedeemDetailModel.value?.id ?: throw Exception("Reward not found")
        paymentLogic ?: throw Exception("ConfirmPayment not found")
        val biometricToken = EncryptedStorage.getString(EncryptedStorage.Key.BiometricToken(identifier))
            ?: throw MemberDataLogic.MemberDataException.NullValueException("biometric token is null")
        val paymentCredential = PaymentCredential.BiometricCredential(
            biometricToken = biometricToken
        )
        val paymentMethodForApi = paymentFlow.paymentMethodForApi.value ?: throw Exception("Missing PaymentMethodForApi")
        val eventTimeSlotId = paymentFlow.rewardRedeemDetailModel.value?.eventTimeSlotId
        return paymentLogic.processPayment(paymentCredential, paymentMethodForApi, rewardId, eventTimeSlotId)
            ?: throw Exception("ConfirmPayment not found")
    }
}
