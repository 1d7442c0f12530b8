/*
 * Nests the manual checkout result as Apollo Mutation.Data: parking, then checkout, then payment
 * reference.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Mutation

class ParkingManualCheckoutMutation() {
    companion object
    data class Data(val parking: Parking) : Mutation.Data
    data class Parking(val manualCheckout: ManualCheckout)
    /**
     * Transaction info is nullable, so callers must handle a reference id without an amount.
     */
    data class ManualCheckout(val paymentRefId: String, val paymentTxInfo: PaymentTxInfo?)
    data class PaymentTxInfo(val amount: Int, val requestId: String)
}
