/*
 * Copies each error that the view model emits into a Compose state, which the screen reads to show
 * or hide the error.
 */
package com.dalnenia.shkmalls.ui.screen.setting.passwordChange

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModel

internal suspend fun collectUiError(
    model: ResetPasswordViewModel,
    state: MutableState<Output.Error?>,
) {
    // The nullable cast lets a null emission pass through and reset the state.
    model.uiError.collect { error ->
        state.value = error as Output.Error?
    }
}
