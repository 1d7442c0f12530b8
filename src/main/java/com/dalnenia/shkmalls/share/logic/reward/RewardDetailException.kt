/*
 * Declares a sealed family of exceptions, each carrying a text message that is passed up to the
 * base Exception.
 */
package com.dalnenia.shkmalls.share.logic.reward

/**
 * Because the class is sealed, a when expression over these subclasses can be exhaustive without
 * an else branch.
 */
sealed class RewardDetailException(override val message: String) : Exception(message) {
    /**
     * As data classes, two instances with the same message compare equal, unlike plain exceptions.
     */
    data class NullRewardDetailIdException(override val message: String) : RewardDetailException(message)
    data class FetchRewardDetailException(override val message: String) : RewardDetailException(message)
    data class NullRewardRedeemInputException(override val message: String) : RewardDetailException(message)
    data class RedeemOutOfStockException(override val message: String) : RewardDetailException(message)
    data class RedeemUpTolimitException(override val message: String) : RewardDetailException(message)
    data class NonRedeemStateException(override val message: String) : RewardDetailException(message)

    data class BookmarkLogoutStateException(override val message: String) : RewardDetailException(message)
}
