package com.dalnenia.shkmalls.share.data.iam

/**
 * Result of comparing the re-entered password with the password (PasswordValidator.checkReenterPassword).
 */
sealed class PasswordCheckResult {
    object NonCheckingState : PasswordCheckResult()
    object Correct : PasswordCheckResult()
    object Incorrect : PasswordCheckResult()
}
