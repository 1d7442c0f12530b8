/*
 * Starts an MPGS payment-gateway transaction for an order by sending one member mutation built
 * from the caller's card, browser and screen details.
 */
package com.dalnenia.shkmalls.share.repository

import app.config.BuildConfig
import app.gql.input.GqlJDPaymentTransactionPaymentV1Input
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.PaymentGatewayTransactionMPGSMutation
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository
import com.dalnenia.shkmalls.share.type.GqlPaymentGatewayPaymentMethod
import org.koin.core.component.inject

class PaymentRepository : MemberRequestRepository() {
    /**
     * Resolved lazily by Koin on first access.
     */
    val appConfig: BuildConfig by inject()
    val memberDataLogic: MemberDataLogic by inject()

    suspend fun transactionMPGSPayment(
        orderId: String,
        method: GqlPaymentGatewayPaymentMethod,
        userAgent: String,
        cardId: String,
        screenWidth: Int,
        screenHeight: Int
    ) = sendMutation(
        PaymentGatewayTransactionMPGSMutation(
            GqlJDPaymentTransactionPaymentV1Input(
                browser = Optional.presentIfNotNull(userAgent),
                cardId = Optional.presentIfNotNull(cardId),
                method = method,
                orderId = orderId,
                screenHeight = Optional.presentIfNotNull(screenHeight),
                screenWidth = Optional.presentIfNotNull(screenWidth)
            )
        )
    )
}
