/*
 * Names which password rule a check concerns, each variant carrying the PasswordValidationState
 * that rule reached.
 */
package com.dalnenia.shkmalls.share.data.iam

/**
 * The constructor parameter is not kept as a property here, so reading validationState requires
 * matching the concrete variant.
 */
sealed class PasswordValidationChecking(validationState: PasswordValidationState) {
    data class ContainsSymbol(
        val validationState: PasswordValidationState
    ): PasswordValidationChecking(validationState)
    data class InvalidPasswordLength(
        val validationState: PasswordValidationState
    ): PasswordValidationChecking(validationState)
    data class NoDigit(
        val validationState: PasswordValidationState
    ): PasswordValidationChecking(validationState)
    data class NoUppercaseLetter(
        val validationState: PasswordValidationState
    ): PasswordValidationChecking(validationState)
    data class NonEnglishletterOnFirstChar(
        val validationState: PasswordValidationState
    ): PasswordValidationChecking(validationState)
}
