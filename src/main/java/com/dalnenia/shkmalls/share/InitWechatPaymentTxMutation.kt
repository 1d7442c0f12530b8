/*
 * Models a GraphQL mutation result as nested data classes: Data, an Apollo Mutation.Data, holds
 * Payment, which holds InitWechatPaymentTx.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Mutation

class InitWechatPaymentTxMutation {

    companion object

    data class Data(
        val payment: Payment
    ) : Mutation.Data

    data class Payment(
        val initWechatPaymentTx: InitWechatPaymentTx
    )

    /**
     * All seven fields are non-null Strings, timestamp included.
     */
    data class InitWechatPaymentTx(
        val packageName: String,
        val appId: String,
        val sign: String,
        val partnerId: String,
        val prepayId: String,
        val nonce: String,
        val timestamp: String
        )
}
