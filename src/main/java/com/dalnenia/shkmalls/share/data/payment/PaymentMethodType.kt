/*
 * Describes how an order is paid: offline, with points only, or by a direct payment tied to a
 * settlement method.
 */
package com.dalnenia.shkmalls.share.data.payment

import app.payment.store.CreditCardPaymentParam
import com.dalnenia.shkmalls.share.logic.payment.SettlementMethod
import com.dalnenia.shkmalls.share.type.GqlDeviceType

sealed class PaymentMethodType {
    data object OfflinePayment : PaymentMethodType()
    data object PointOnlyPayment : PaymentMethodType()
    /**
     * Each subclass passes its settlement method to this constructor; WeChat Pay always passes
     * SettlementMethod.Wechat.
     */
    sealed class DirectPayment(paymentMethod: SettlementMethod) : PaymentMethodType() {
        data class CreditCardPayment(
            val cardPaymentParam: CreditCardPaymentParam,
            val paymentMethod: SettlementMethod.CreditCard
        ) : DirectPayment(paymentMethod)

        data class WechatPay(
            val deviceType: GqlDeviceType
        ) : DirectPayment(SettlementMethod.Wechat)
    }
}
