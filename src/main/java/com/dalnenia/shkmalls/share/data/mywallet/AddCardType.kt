package com.dalnenia.shkmalls.share.data.mywallet

/**
 * The kinds of card the add-card sheet offers: Mastercard and Visa together, or AMEX.
 */
enum class AddCardType {
    MasterAndVisa,
    AMEX,
}
