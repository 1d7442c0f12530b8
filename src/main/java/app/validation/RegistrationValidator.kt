/*
 * Validates registration input by throwing on failure and returning normally on success.
 * validateEmail checks the address format, and validateEnglishName gathers every bad name field
 * before throwing once.
 */
package app.validation

import com.dalnenia.shkmalls.share.data.iam.common.NameField
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.share.logic.RegistrationFormLogic
import org.koin.core.component.KoinComponent

object RegistrationValidator: KoinComponent {

    fun validateEmail(email: String) {
        val isValidEmail = listOf('@', '.').all {
            email.contains(it)
        } && Regex("[^@]+@[a-zA-Z0-9]+(\\.[a-zA-Z0-9+]+)+").matches(email)
        if (!isValidEmail) {
            throw Exception("Invalid email format")
        }
    }

    fun validateEnglishName(data: RegistrationFormSelectedInput.EnglishName) {
        // The name must be only letters, whitespace and hyphens; a null field is skipped, but an
        // empty one is reported.
        val allowCharacterRegex = Regex("([A-Za-z\\s -]+$)")

        buildList {
            with(data) {
                firstName?.let {
                    if (!allowCharacterRegex.matches(it) || it.isEmpty()) {
                        add(NameField.FirstName)
                    }
                }
                lastName?.let {
                    if (!allowCharacterRegex.matches(it) || it.isEmpty()) {
                        add(NameField.LastName)
                    }
                }
            }
        }.let {
            if (it.isNotEmpty()) {
                throw (RegistrationFormLogic.RegistrationFormException.EnglishNameInvalidCharactersException(
                    "English Name input error",
                    it,
                ))
            }
        }
    }

}
