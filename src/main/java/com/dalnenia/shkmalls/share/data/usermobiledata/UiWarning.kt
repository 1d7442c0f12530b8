/*
 * Maps the two optional validation exceptions into a set of warnings for the registration form
 * output.
 */
package com.dalnenia.shkmalls.share.data.usermobiledata

import com.dalnenia.shkmalls.share.logic.RegistrationFormLogic

internal fun RegistrationFormViewModelImpl.uiWarning(
    englishNameException: RegistrationFormLogic.RegistrationFormException.EnglishNameInvalidCharactersException?,
    emailException: RegistrationFormLogic.RegistrationFormException.InvalidedEmailAddressFormatException?,
): Set<RegistrationFormViewModel.RegistrationFormOutput.RegistrationFormWarning> =
    buildSet<RegistrationFormViewModel.RegistrationFormOutput.RegistrationFormWarning> {
        // Each non-null exception adds one warning, so the set holds zero, one or two entries; a
        // valid name with a bad email yields only the email warning.
        if (englishNameException != null) {
            // Carries over the invalid characters and display message unchanged.
            add(RegistrationFormViewModel.RegistrationFormOutput.RegistrationFormWarning.EnglishNameInvalidCharactersWarning(invalidCharacters = englishNameException.invalidCharacters, displayMessage = englishNameException.displayMessage))
        }
        if (emailException != null) {
            add(RegistrationFormViewModel.RegistrationFormOutput.RegistrationFormWarning.InvalidedEmailFormatWarning(invalidAddress = emailException.invalidAddress))
        }
    }
