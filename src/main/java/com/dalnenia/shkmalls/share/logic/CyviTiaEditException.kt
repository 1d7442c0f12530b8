/*
 * Defines a sealed set of exceptions for editing the CyviTia selection, so callers can match every
 * case exhaustively with when.
 */
package com.dalnenia.shkmalls.share.logic

sealed class CyviTiaEditException(override val message: String) : Exception(message) {
    data class UnSelectCyviTiaError(override val message: String) : CyviTiaEditException(message)
    data class AmountLimitException(override val message: String) : CyviTiaEditException(message)
    data class UnSavedChangeError(override val message: String) : CyviTiaEditException(message)
    data class FindTargetMallFailException(override val message: String) : CyviTiaEditException(message)
}
