/*
 * Tracks which card or WeChat Pay the user has picked for payment and turns that choice into a
 * direct-payment request. The selection methods emit the chosen card and method into the shared
 * PaymentDataStore and set the GA WeChat flag. isSelectWeChat and isReadyToConfirm are derived
 * from those same flows. createDirectPayment works only from the method and card parameters passed
 * to it, and throws MissingDataException when either is missing.
 */
package com.dalnenia.shkmalls.share.logic.payment

import app.payment.store.CreditCardPaymentParam
import app.payment.store.PaymentDataStore
import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.ga.GAPaymentDataStore
import com.dalnenia.shkmalls.share.data.ga.GaEntranceDataStore
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus
import com.dalnenia.shkmalls.share.data.payment.PaymentMethodType
import com.dalnenia.shkmalls.share.logic.MyWalletCardListLogic
import com.dalnenia.shkmalls.share.type.GqlDeviceType
import errors.MissingDataException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import org.koin.core.component.inject
import org.koin.core.qualifier.named

open class BasePaymentLogic : PaymentScopeComponent() {

    interface PaymentExtraParam {
        data class Parking(val refId: String) : PaymentExtraParam
    }

    val cardListLogic: MyWalletCardListLogic by inject()
    private val paymentState: PaymentDataStore by inject()
    private val gaConfig: GaEntranceDataStore by inject()
    private val gaPaymentDataStore: GAPaymentDataStore by inject()

    @JvmName("paymentStateOf") fun getPaymentState() = paymentState
    @JvmName("gaPaymentDataStoreOf") fun getGaPaymentDataStore() = gaPaymentDataStore

    @OptIn(ExperimentalCoroutinesApi::class)
    val isSelectWeChat = paymentState.paymentMethod.mapLatest { it == SettlementMethod.Wechat }

    // Ready when a non-expired card is selected or WeChat Pay is chosen
    val isReadyToConfirm = combine(paymentState.selectedCard, isSelectWeChat) { card, isSelectWeChat ->
        (card != null && card.status != CardStatus.Expired) || isSelectWeChat
    }

    /**
     * Read from gaConfig on each access rather than stored.
     */
    val gaName:String get() = gaConfig.entrance

    @Throws(MissingDataException::class)
    fun createDirectPayment(
        method: SettlementMethod?,
        creditCardPaymentParam: CreditCardPaymentParam?,
    ): PaymentMethodType.DirectPayment {
        // The branches cover Wechat, any CreditCard and null, so every case returns or throws.
        return when(method) {
            SettlementMethod.Wechat -> {
                // The device type comes from the scope's String qualified as "deviceType"; valueOf
                // throws if that string is not a GqlDeviceType constant name.
                val cardType = GqlDeviceType.valueOf(scope.get<String>(named("deviceType")))
                PaymentMethodType.DirectPayment.WechatPay(
                    deviceType = cardType
                )
            }

            is SettlementMethod.CreditCard -> {
                // A null card parameter throws with the credit-card error code instead of building
                // a payment.
                creditCardPaymentParam?.let {
                    PaymentMethodType.DirectPayment.CreditCardPayment(
                        cardPaymentParam = it,
                        paymentMethod = method,
                    )
                } ?: throw MissingDataException(
                    "missing credit card payment param",
                    errorCode = PaymentSectionErrorCode.GetPaymentMethodError.CreditCardPaymentParamNotFoundErrorCodeL
                )
            }

            null -> {
                throw MissingDataException(
                    "missing payment method",
                    errorCode = PaymentSectionErrorCode.GetPaymentMethodError.PaymentMethodNotFoundErrorCodeL
                )
            }
        }
    }

    /**
     * Selects the first card whose status is Default; if no card has it, the stored selection is
     * left unchanged.
     */
    suspend fun setDefaultCard() {
        val tokenCards = cardListLogic.fetchWalletCardList(
            isScreenCreate = false
        )
        tokenCards.firstOrNull {
            it.status == CardStatus.Default
        }?.let {
            // The card is emitted before the method, so combine can briefly see the new card
            // paired with the old method.
            paymentState.selectedCard.emit(it)
            paymentState.paymentMethod.emit(SettlementMethod.CreditCard(it.cardType))
        }
    }

    suspend fun updateSelectWeChatPay() {
        // Clearing the card leaves isReadyToConfirm true only through isSelectWeChat.
        paymentState.selectedCard.emit(null)
        paymentState.paymentMethod.emit(SettlementMethod.Wechat)
        gaPaymentDataStore.isSelectedWeChat = true
    }

    suspend fun updateSelectedCard(id: Int) {
        val tokenCards = cardListLogic.fetchWalletCardList(
            isScreenCreate = false
        )
        tokenCards.firstOrNull {
            // The Int id is compared as text, so 12 matches a card id of "12". If no card matches,
            // nothing changes, including the GA flag.
            it.id == id.toString()
        }?.let {
            paymentState.selectedCard.emit(it)
            paymentState.paymentMethod.emit(SettlementMethod.CreditCard(it.cardType))
            gaPaymentDataStore.isSelectedWeChat = false
        }
    }
}
