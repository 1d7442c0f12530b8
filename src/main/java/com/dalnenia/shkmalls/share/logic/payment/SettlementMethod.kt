/*
 * Settlement choices are WeChat, or a credit card identified by its type.
 */
package com.dalnenia.shkmalls.share.logic.payment

import com.dalnenia.shkmalls.share.data.mywallet.CardType

sealed class SettlementMethod {
    data object Wechat: SettlementMethod()
    data class CreditCard(val cardType: CardType): SettlementMethod()
}
