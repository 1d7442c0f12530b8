/*
 * Reads the typed password out of a password re-entry event.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

class ReEnterPasswordMapper {
    operator fun invoke(event: PasswordSetupViewModel.PasswordSetupEvent.ReEnterPassword) = event.password
}
