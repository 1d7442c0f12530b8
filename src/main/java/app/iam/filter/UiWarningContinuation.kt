/*
 * Turns an optional English-name exception and an optional email-format exception into a set of
 * form warnings, adding one warning for each exception that is not null.
 */
package app.iam.filter

import app.logic.ProfileSetupFlow

/**
 * Combines the two optional validation exceptions into the set of UI warnings.
 */
class UiWarningContinuation {
    /**
     * If both arguments are null the result is empty; if both are set it holds two warnings.
     */
    suspend operator fun invoke(
        previousState: ProfileSetupFlow.ValidationException.EnglishNameInvalidCharactersException?,
        currentState: ProfileSetupFlow.ValidationException.InvalidEmailAddressFormatException?,
    ): Set<FormValidationWarning> {
        val set = mutableSetOf<FormValidationWarning>()
        when {
            // The warning carries the exception's message and its invalidNames.
            previousState != null -> set.add(
                FormValidationWarning.EnglishNameInvalidCharactersWarning(
                    message = previousState.message,
                    invalidChars = previousState.invalidNames,
                ),
            )
        }
        when {
            // This warning carries only the exception's message.
            currentState != null -> set.add(
                FormValidationWarning.InvalidEmailFormatWarning(
                    message = currentState.message,
                ),
            )
        }
        return set
    }
}
