package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.type.GqlPaymentRefType
import com.dalnenia.shkmalls.share.type.GqlPaymentTxStatus

class PollPaymentQuery {
    companion object {

    }

    data class Data(val payment: Payment) : Query.Data

    data class Payment(val pollPaymentTx: PollPaymentTx)

    /**
     * paidDate, refTxId and txCreateDate are nullable, so readers must expect them to be absent.
     * The date fields are typed Any.
     */
    data class PollPaymentTx(
        val amount: Int,
        val paidDate: Any?,
        val refId: String,
        val refTxId: String?,
        val refType: GqlPaymentRefType,
        val requestCreateDate: Any,
        val requestExpiryDate: Any,
        val requestId: String,
        val status: GqlPaymentTxStatus,
        val txCreateDate: Any?
    )
}
