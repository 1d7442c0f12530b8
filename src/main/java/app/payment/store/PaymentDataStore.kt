/*
 * Holds payment state as observable state flows: the fields are fixed references, and changes go
 * through each flow's value, so collectors see every update.
 */
package app.payment.store

import card.CardInfo
import app.reward.model.RewardRedeemDetailModel
import com.dalnenia.shkmalls.share.data.payment.PaymentMethodType
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.logic.payment.SettlementMethod
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Every flow starts null except the WeChat flag, which starts true; copy() reuses the same flow
 * objects, so a copy shares live state.
 */
data class PaymentDataStore(
    val rewardRedeemDetailModel: MutableStateFlow<RewardRedeemDetailModel?> = MutableStateFlow(null),
    val selectedCard: MutableStateFlow<CardInfo?> =
        MutableStateFlow(
            null,
        ),
    val paymentMethod: MutableStateFlow<SettlementMethod?> = MutableStateFlow(null),
    val requiredPayment: MutableStateFlow<RequiredPayment?> = MutableStateFlow(null),
    val paymentMethodForApi: MutableStateFlow<PaymentMethodType?> = MutableStateFlow(null),
    val creditCardPaymentParam: MutableStateFlow<CreditCardPaymentParam?> = MutableStateFlow(null),
    val isEnableWeChatPayment: MutableStateFlow<Boolean> = MutableStateFlow(true),
)
