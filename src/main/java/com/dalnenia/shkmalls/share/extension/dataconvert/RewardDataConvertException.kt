/*
 * A sealed hierarchy of reward conversion errors, each with its own message, so a when over it can
 * cover all three cases without an else branch.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

sealed class RewardDataConvertException : Exception() {

    data class CurrencyTypeException(
        override val message: String
    ) : RewardDataConvertException()

    data class RewardTypeException(
        override val message: String
    ) : RewardDataConvertException()

    data class RedeemTypeException(
        override val message: String
    ) : RewardDataConvertException()
}
