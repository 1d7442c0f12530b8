/*
 * Closed set of three singleton outcomes a password check can hold.
 */
package com.dalnenia.shkmalls.share.data.iam

sealed class PasswordValidationState {
    object NonChecking : PasswordValidationState()
    object Invalid : PasswordValidationState()
    object Valid : PasswordValidationState()
}
