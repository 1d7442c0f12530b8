/*
 * Turns wallet card query results into CardInfo entries by mapping payment status and provider
 * enums to the app's card status and type. toPaymentCards runs the conversion and calls toCardType
 * and toCardStatus once per card. An unknown enum value in either mapping throws
 * MissingDataException, so no list is returned at all.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import card.CardInfo
import com.dalnenia.shkmalls.share.WalletCardQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus
import com.dalnenia.shkmalls.share.data.mywallet.CardType
import com.dalnenia.shkmalls.share.extension.extractSecondDigitPair
import com.dalnenia.shkmalls.share.type.GqlPaymentMeanStatus
import com.dalnenia.shkmalls.share.type.GqlPaymentProvider
import errors.MissingDataException

fun toCardStatus(
    isDefault: Boolean,
    paymentStatus: GqlPaymentMeanStatus
): CardStatus {
    return when (paymentStatus) {
        GqlPaymentMeanStatus.EXPIRED -> CardStatus.Expired
        // Only active cards can be Default, depending on the isDefault flag; an expired card stays
        // Expired even if it is flagged default.
        GqlPaymentMeanStatus.ACTIVE -> if (isDefault) CardStatus.Default else CardStatus.Normal
        // Throws instead of falling back to a status, so no card is shown with a status the app
        // cannot map.
        GqlPaymentMeanStatus.UNKNOWN__ -> throw MissingDataException(
            "unknown payment status",
            PaymentSectionErrorCode.UnknownPaymentStatusErrorCode
        )

        GqlPaymentMeanStatus.DELETED -> CardStatus.Deleted
    }
}

fun GqlPaymentProvider.toCardType(): CardType {
    return when (this) {
        GqlPaymentProvider.VISA -> CardType.Visa
        GqlPaymentProvider.MASTERCARD -> CardType.Master
        GqlPaymentProvider.UNION_PAY -> CardType.UnionPay
        GqlPaymentProvider.AMEX -> CardType.AMEX
        GqlPaymentProvider.UNKNOWN__ -> throw MissingDataException(
            "unknown payment method",
            PaymentSectionErrorCode.UnknownPaymentMethodErrorCode
        )
    }
}


fun WalletCardQuery.Data.toPaymentCards(): ArrayList<CardInfo> {

    // With suffix "1234", the twelve X's plus the suffix give sixteen characters, and the regex
    // yields "XXXX XXXX XXXX 1234 ", which trim cleans up.
    return ArrayList(
        this.payment.myPaymentMean.map { card ->
            CardInfo(card.id.toString(),
                // Masked card number, grouped in blocks of four
                ("X".repeat(12) + card.cardNumberSuffix)
                    .replace("(.{4})".toRegex(), "$1 ")
                    .trim(),
                "${card.expiryMonth}/${card.expiryYear.extractSecondDigitPair()}",
                card.paymentProvider.toCardType(),
                toCardStatus(card.isDefault,card.status)
            )
        }
    )
}
