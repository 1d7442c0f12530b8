/*
 * Reads the typed password out of a new-password input event.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

class NewPasswordMapper {
    operator fun invoke(event: PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword) = event.password
}
