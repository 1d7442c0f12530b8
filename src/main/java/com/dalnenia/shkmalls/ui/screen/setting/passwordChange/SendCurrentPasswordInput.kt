/*
 * Packs the current password text and its focus flag into an InputCurrentPassword event and hands
 * it to the view model's createInput.
 */
package com.dalnenia.shkmalls.ui.screen.setting.passwordChange

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModelImpl

internal fun sendCurrentPasswordInput(
    model: ResetPasswordViewModel,
    state: MutableState<String>,
    isFocus: State<Boolean>,
) {
    // Both values are read when this is called, so later edits need another call.
    val input = ResetPasswordViewModel.ResetPasswordEvent.InputCurrentPassword(
        state.value,
        isFocus.value
    )

    (model as ResetPasswordViewModelImpl).createInput(input)
}
