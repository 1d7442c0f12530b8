/*
 * Reads the checked state out of a terms and PICS acceptance event.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin

class TncAndPicsMapper {
    operator fun invoke(event: PasswordSetupViewModel.PasswordSetupEvent.IsAcceptTncPics) = event.isChecked
}
