package com.dalnenia.shkmalls.ui.screen.setting.passwordChange

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModelImpl

/**
 * Unlike sendNewPasswordInput, focus is always reported as true. The model must be a
 * ResetPasswordViewModelImpl, or the cast throws.
 */
internal fun focusNewPassword(
    model: ResetPasswordViewModel,
    state: MutableState<String>
) {
    // Sends the current new password text with the focus flag set to true
    val input = ResetPasswordViewModel.ResetPasswordEvent.InputNewPassword(
        state.value,
        true
    )

    (model as ResetPasswordViewModelImpl).createInput(input)
}
