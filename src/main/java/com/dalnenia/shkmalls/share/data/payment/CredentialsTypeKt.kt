/*
 * Maps the GraphQL payment PIN status onto the app's own PIN status enum.
 */
@file:JvmName("CredentialsTypeKt")

package com.dalnenia.shkmalls.share.data.payment

import payment.PaymentPinStatus
import com.dalnenia.shkmalls.share.type.GqlPaymentPinStatus

fun GqlPaymentPinStatus.toPaymentPinStatus() = when (this) {
    GqlPaymentPinStatus.ACTIVE -> PaymentPinStatus.ACTIVE
    GqlPaymentPinStatus.LOCKED -> PaymentPinStatus.LOCKED
    GqlPaymentPinStatus.NOT_SET -> PaymentPinStatus.NOT_SET
    // An unrecognized value from the server is treated as no PIN set.
    GqlPaymentPinStatus.UNKNOWN__ -> PaymentPinStatus.NOT_SET
}
