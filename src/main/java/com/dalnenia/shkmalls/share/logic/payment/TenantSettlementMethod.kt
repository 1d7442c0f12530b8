/*
 * A tenant settles with a specific card, or with an Other method such as WeChat.
 */
package com.dalnenia.shkmalls.share.logic.payment

import card.CardInfo

sealed class TenantSettlementMethod {
    data class CreditCard(val card: CardInfo): TenantSettlementMethod()
    sealed class Other : TenantSettlementMethod() {
        data object Wechat: Other()
    }
}
