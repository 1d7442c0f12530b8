/*
 * Models a GraphQL query result as nested data classes: Data, an Apollo Query.Data, holds
 * JdPayment, which holds one GetSalesOrder.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Query

class JDPaymentGetSalesOrderQuery {

    companion object

    data class Data(
        val jdPayment: JdPayment
    ) : Query.Data

    data class JdPayment(
            val getSalesOrder: GetSalesOrder
    )

    /**
     * Only status and expireDate are nullable; every other field must be present.
     */
    data class GetSalesOrder(
        val memberId: String,
        val orderId: String,
        val mallId: Int,
        val amount: String,
        val bonusPoint: Int,
        val status: Int?,
        val expireDate: Long?
    )
}
