/*
 * Evaluates password input and keeps no state. checkPasswordRules turns a password into five rule
 * results in a fixed order, each holding Valid, Invalid or NonChecking. allPasswordChecksPass
 * accepts that list only if it equals the all-Valid list in the same order. checkReenterPassword
 * separately compares a confirmation entry with the password. nonCheckingMode lets some rules
 * report NonChecking instead of Invalid.
 */
package app.validation

import com.dalnenia.shkmalls.share.data.iam.PasswordCheckResult
import com.dalnenia.shkmalls.share.data.iam.PasswordValidationChecking
import com.dalnenia.shkmalls.share.data.iam.PasswordValidationChecking.ContainsSymbol
import com.dalnenia.shkmalls.share.data.iam.PasswordValidationChecking.InvalidPasswordLength
import com.dalnenia.shkmalls.share.data.iam.PasswordValidationChecking.NoDigit
import com.dalnenia.shkmalls.share.data.iam.PasswordValidationChecking.NoUppercaseLetter
import com.dalnenia.shkmalls.share.data.iam.PasswordValidationChecking.NonEnglishletterOnFirstChar
import com.dalnenia.shkmalls.share.data.iam.PasswordValidationState
import com.dalnenia.shkmalls.share.data.iam.PasswordValidationState.Invalid
import com.dalnenia.shkmalls.share.data.iam.PasswordValidationState.NonChecking
import com.dalnenia.shkmalls.share.data.iam.PasswordValidationState.Valid

object PasswordValidator {

    /**
     * Returns NonCheckingState when the password is null or empty, the re-entry is empty, or
     * either flag is set, so a mismatch is reported only once both entries are ready; otherwise
     * exact string equality picks Correct or Incorrect.
     */
    fun checkReenterPassword(
        password: String?,
        reenterPassword: String,
        isPasswordNonChecking: Boolean,
        isReenterNonChecking: Boolean
    ): PasswordCheckResult {
        if (password.isNullOrEmpty() || reenterPassword.isEmpty() || isPasswordNonChecking || isReenterNonChecking) {
            return PasswordCheckResult.NonCheckingState
        }
        return if (reenterPassword == password) {
            PasswordCheckResult.Correct
        } else {
            PasswordCheckResult.Incorrect
        }
    }
    /**
     * Check password rules for the given [password].
     *
     * - If empty → all [PasswordValidationChecking] result items return [PasswordValidationState.NonChecking]
     * - All other results follow default rules of this function
     *
     * @param password The password to be checked.
     * @param nonCheckingMode When non-checking mode is on, certain password checking
     *                        fields will return [PasswordValidationState.NonChecking].
     *                        Turn this on to postpone the result of certain checking fields.
     *
     * @return A list of [PasswordValidationChecking] result items.
     */
    fun checkPasswordRules(
        password: String,
        nonCheckingMode: Boolean,
    ): List<PasswordValidationChecking> {

        return buildList {

            // Length rule accepts 8 to 12 characters inclusive; for example, 13 characters gives
            // Invalid, or NonChecking when nonCheckingMode is on.
            add(
                InvalidPasswordLength(
                    when {
                        password.isEmpty() -> NonChecking
                        password.length in 8..12 -> Valid
                        nonCheckingMode -> NonChecking
                        else -> Invalid
                    }
                )
            )

            // Only an ASCII letter passes as the first character, and this rule ignores
            // nonCheckingMode, so "1abc" is Invalid at once.
            add(
                NonEnglishletterOnFirstChar(
                    when {
                        password.isEmpty() -> NonChecking
                        password.first().let { it in 'A'..'Z' || it in 'a'..'z' } -> Valid
                        else -> Invalid
                    }
                )
            )

            add(
                NoUppercaseLetter(
                    when {
                        password.isEmpty() -> NonChecking
                        // Char.isUpperCase also counts non-ASCII uppercase letters.
                        password.any { char -> char.isUpperCase() } -> Valid
                        nonCheckingMode -> NonChecking
                        else -> Invalid
                    }
                )
            )

            // isDigit accepts any Unicode digit, not only 0 to 9.
            val hasDigit = password.any { it.isDigit() }
            add(
                NoDigit(
                    when {
                        password.isEmpty() -> NonChecking
                        hasDigit -> Valid
                        nonCheckingMode -> NonChecking
                        else -> Invalid
                    }
                )
            )

            // Any character outside A-Za-z0-9 makes this entry Invalid at once. An
            // all-alphanumeric password stays NonChecking below 8 characters and becomes Valid
            // from 8, so "abc1" is NonChecking, "abcdefg1" is Valid and "abc!" is Invalid;
            // nonCheckingMode has no effect here.
            val onlyHasAlnum = password.matches(Regex("[A-Za-z0-9]+"))
            val containsAtLeast8Chars = password.length >= 8
            add(
                ContainsSymbol(
                    when {
                        password.isEmpty() -> NonChecking
                        !onlyHasAlnum -> Invalid
                        !containsAtLeast8Chars -> NonChecking
                        else -> Valid
                    }
                )
            )

        }
    }

    /**
     * Check if all password checks are successful.
     *
     * @param inputList Password rule checking input list.
     *
     * @return True if password passes checking, false if not.
     */
    fun allPasswordChecksPass(inputList: List<PasswordValidationChecking>): Boolean {

        // An empty list yields false rather than passing vacuously.
        if (inputList.isEmpty()) {
            return false
        }

        // The whole list is compared with equals, so the count, the order and each state must
        // match; the expected order is the order in which checkPasswordRules adds its entries.
        return inputList == listOf(
            InvalidPasswordLength(Valid),
            NonEnglishletterOnFirstChar(Valid),
            NoUppercaseLetter(Valid),
            NoDigit(Valid),
            ContainsSymbol(Valid),
        )
    }
}
