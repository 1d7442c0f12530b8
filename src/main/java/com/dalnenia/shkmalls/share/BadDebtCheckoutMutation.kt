/*
 * Nests the bad-debt checkout result as Apollo Mutation.Data: parking, then checkout, then payment
 * reference and transaction info.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Mutation

class BadDebtCheckoutMutation() {
    companion object
    data class Data(val parking: Parking) : Mutation.Data
    data class Parking(val badDeptCheckOut: BadDeptCheckOut)
    /**
     * Payment info is non-null here, unlike manual checkout.
     */
    data class BadDeptCheckOut(val paymentRefId: String, val paymentTxInfo: PaymentTxInfo)
    data class PaymentTxInfo(val amount: Int, val requestId: String)
}
