/*
 * Tracks which payment method the user has picked and builds the matching online payment object.
 * Selection lives in the injected PaymentDataStore. The selection methods emit to selectedCard
 * first and then to paymentMethod. WeChat selection is also recorded on GaPaymentDataStore.
 * isSelectWeChat and isReadyToConfirm are flows derived from paymentMethod and selectedCard, so
 * they recompute after each emission. createPaymentMethod turns the chosen method into an
 * OnlinePayment value and throws FrontEndException when required input is absent.
 */
package app.payment

import app.errors.FrontEndException
import app.errors.PaymentStatus
import app.soldato.CardStatus
import app.gql.input.DeviceType
import app.logic.WalletCardRepository
import app.payment.model.CreditCardPaymentParam
import app.payment.model.PaymentDataStore
import ixberix.GaEntranceDataStore
import ixberix.GaPaymentDataStore
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import org.koin.core.qualifier.named

open class BasePaymentLogic : ScopedComponent() {
    private val paymentMethodRepository: WalletCardRepository by lazy { getKoin().get() }
    private val paymentFlow: PaymentDataStore by lazy { getKoin().get() }
    private val userSettings: GaEntranceDataStore by lazy { getKoin().get() }
    private val confirmationFlag: GaPaymentDataStore by lazy { getKoin().get() }

    val isSelectWeChat = getPaymentState().paymentMethod.map { it == PaymentMethod.Wechat }
    /**
     * Ready when a selected card exists and is not closed; otherwise falls back to whether WeChat
     * is the method. For example, a null card with Wechat gives true, and a closed card with
     * CreditCard gives false.
     */
    val isReadyToConfirm = getPaymentState().selectedCard.combine(isSelectWeChat) { card, isWeChat ->
        if (card != null && card.cardStatus != CardStatus.ClosedStatus) true else isWeChat
    }

    fun getUserAccount(): String = userSettings.entrance
    fun getPaymentState(): PaymentDataStore {
        return paymentFlow
    }

    @Throws(FrontEndException::class)
    fun createPaymentMethod(paymentMethod: PaymentMethod?, param: CreditCardPaymentParam?): app.payment.model.PaymentMethod.OnlinePayment =
        when (paymentMethod) {
            PaymentMethod.Wechat -> {
                // The device type string comes from a Koin named qualifier; valueOf throws
                // IllegalArgumentException if it matches no DeviceType constant.
                val deviceType = DeviceType.valueOf(getKoin().get<String>(named("deviceType")))
                app.payment.model.PaymentMethod.OnlinePayment.WechatPayment(deviceType)
            }
            is PaymentMethod.CreditCard -> {
                // A credit card payment cannot be built without its param, so null fails with code
                // 1031 rather than producing a partial payment.
                if (param == null) throw FrontEndException("missing credit card payment param", PaymentStatus.WalletPaymentGroup.WalletPaymentCode1031)
                app.payment.model.PaymentMethod.OnlinePayment.CreditCardPayment(param, paymentMethod)
            }
            null -> throw FrontEndException("missing payment method", PaymentStatus.WalletPaymentGroup.WalletPaymentCode1033)
        }

    suspend fun awaitSelectedMethod() {
        // Picks the first active card the repository returns; if there is none, it returns without
        // emitting, so the previous selection stays in place.
        val method = paymentMethodRepository.fetchWalletCards(false).firstOrNull { it.cardStatus == CardStatus.ActiveStatus } ?: return
        getPaymentState().selectedCard.emit(method)
        getPaymentState().paymentMethod.emit(PaymentMethod.CreditCard(method.cardType))
    }

    suspend fun markWeChatSelected() {
        // The card is cleared before switching to WeChat, so isReadyToConfirm depends only on the
        // WeChat check.
        getPaymentState().selectedCard.emit(null)
        getPaymentState().paymentMethod.emit(PaymentMethod.Wechat)
        confirmationFlag.isSelectedWeChat = true
    }

    suspend fun selectPaymentMethod(cardId: Int) {
        // An unknown cardId returns silently, leaving selectedCard, paymentMethod and the WeChat
        // flag unchanged.
        val method = paymentMethodRepository.fetchWalletCards(false).firstOrNull { it.cardId == cardId } ?: return
        getPaymentState().selectedCard.emit(method)
        getPaymentState().paymentMethod.emit(PaymentMethod.CreditCard(method.cardType))
        confirmationFlag.isSelectedWeChat = false
    }
}
