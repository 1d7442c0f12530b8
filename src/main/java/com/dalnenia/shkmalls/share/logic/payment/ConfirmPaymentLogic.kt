/*
 * Confirms a reward redemption payment by gathering credentials, the payment method and reward
 * data from the injected payment store, then passing them to a BaseConfirmPayment. Biometric
 * eligibility is checked first and saved in the shared confirm-payment store. The payment then
 * takes either the password path or the stored-biometric-token path. Each path throws when a
 * required store value is missing.
 */
package com.dalnenia.shkmalls.share.logic.payment

import app.payment.store.ConfirmPaymentDataStore
import app.payment.store.PaymentDataStore
import com.dalnenia.shkmalls.share.data.ga.GAPaymentDataStore
import com.dalnenia.shkmalls.share.data.ga.GaEntranceDataStore
import com.dalnenia.shkmalls.share.data.payment.CredentialsType
import com.dalnenia.shkmalls.share.data.payment.InitPaymentResponse
import com.dalnenia.shkmalls.share.data.payment.PaymentMethodType
import com.dalnenia.shkmalls.share.helper.setting.EncryptSettingsHelper
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import org.koin.core.component.inject

class ConfirmPaymentLogic : PaymentScopeComponent() {
    private val paymentViewModel: PaymentDataStore by inject()
    private val pinVerifyState: ConfirmPaymentDataStore by inject()
    private val memberDataLogic: MemberDataLogic by inject()
    private val userLogic: UserLogic by inject()
    private val gaPaymentDataStore: GAPaymentDataStore by inject()
    private val soldaTo: GaEntranceDataStore by inject()

    /**
     * Saves the caller's flag in the shared store even when it is null or false. It returns true
     * only when the flag is exactly true and a biometric token exists for the user's full phone
     * number, so a null flag gives false.
     */
    fun shouldEnableBiometric(shouldEnable: Boolean?): Boolean {
        val username = userLogic.getFullPhoneNumber()
        pinVerifyState.isNativeBiometricAvailable = shouldEnable
        return when  {
            shouldEnable == true && memberDataLogic.hasBiometricToken(username) -> {
                true
            }
            else -> {
                false
            }
        }
    }

    fun getSoldaTo() = soldaTo.entrance

    val paymentStore get() = paymentViewModel

    @JvmName("gaPaymentDataStoreOf") fun getGaPaymentDataStore() = gaPaymentDataStore

    interface FetchPaymentState {
        object PaymentSuccess : FetchPaymentState
        data class Error(val throwable: Throwable) : FetchPaymentState
        object FetchLoadingShow : FetchPaymentState
        object FetchLoadingDismiss : FetchPaymentState
    }

    data class InvalidInputException(
        override val message: String?
    ) : Exception(message)

    /**
     * Reads the reward id first, so a missing reward fails before the payment method is checked. A
     * null baseConfirmPayment and a null result from confirmPayment both end in the same
     * "ConfirmPayment not found" exception.
     */
    suspend fun processPaymentAfterInput(baseConfirmPayment: BaseConfirmPayment?, inputPassword: String): InitPaymentResponse {
        val rewardId = paymentViewModel.rewardRedeemDetailModel.value?.id ?: throw Exception("Reward not found")
        return baseConfirmPayment?.confirmPayment(
            CredentialsType.Password(inputPassword),
            paymentViewModel.paymentMethodForApi.value ?: throw Exception("Missing PaymentMethodForApi"),
            rewardId,
            paymentViewModel.rewardRedeemDetailModel.value?.eventTimeSlotId
        ) ?: throw Exception("ConfirmPayment not found")
    }

    /**
     * Reads the token by the same full phone number that shouldEnableBiometric passes to
     * hasBiometricToken. A missing token throws NullValueException instead of a generic Exception.
     */
    suspend fun processPaymentAfterVerified(baseConfirmPayment: BaseConfirmPayment?): InitPaymentResponse {
        val username = userLogic.getFullPhoneNumber()
        val rewardId = paymentViewModel.rewardRedeemDetailModel.value?.id ?: throw Exception("Reward not found")
        return baseConfirmPayment?.confirmPayment(
            CredentialsType.Biometric(
                EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.BiometricToken(username))
                    ?: throw MemberDataLogic.MemberDataException.NullValueException("biometric token is null")
            ),
            paymentViewModel.paymentMethodForApi.value ?: throw Exception("Missing PaymentMethodForApi"),
            rewardId,
            paymentViewModel.rewardRedeemDetailModel.value?.eventTimeSlotId
        ) ?: throw Exception("ConfirmPayment not found")
    }
}
